/*
 * Pairs an AnalyticsAnnotationMessage with a name and the shared extension and expansion fields,
 * with one getter and one setter for each. Setters store the given reference unchanged and accept
 * null, and getters return that same reference.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.analytics.AnalyticsAnnotationMessage;

public class IsomEventAnnotationExtension implements IIsomEventAnnotationExtension, IData
{

	private AnalyticsAnnotationMessage analyticsAnnotation;
	
	private String name;
	
	/**
	 * Gson routes this list through ExtensionJsonConverter and the expand field through
	 * ExpansionJsonConverter rather than through default reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Returns the annotation as stored, so edits made through it affect this object.
	 */
	@Override
	public AnalyticsAnnotationMessage getanalyticsAnnotation()
	{
		return this.analyticsAnnotation;
	}
	@Override
	public void setanalyticsAnnotation(AnalyticsAnnotationMessage value)
	{
		this.analyticsAnnotation = value;
	}
	@Override
	public String getname()
	{
		return name;
	}
	@Override
	public void setname(String value)
	{
		this.name = value;
		
	}
	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return this.extension;
	}
	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		this.extension = value;
	}
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value)
	{
		this.expand = value;
	}

}
