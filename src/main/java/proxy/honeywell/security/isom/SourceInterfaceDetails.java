/*
 * Describes one interface into a source as a Gson-mapped bean that pairs a numeric priority with a
 * string interface id. Fields are serialised under their own names, except extension and expand,
 * which go through the converter classes named on them. The setters do no checking, so any long
 * priority, a null id, or supervision interval strings that disagree are stored as given.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Describes an interface of a source  
 * 
 * Classes implementing ISourceInterfaceDetails must also implement IData
 */
public class SourceInterfaceDetails implements ISourceInterfaceDetails, IData
{

	public SourceInterfaceDetails()
	{
		
	}
	
	/**
     * Gets the interface priority
	 */
	private long priorityLevel;
	@Override
	public long getpriorityLevel() 
	{
		return this.priorityLevel;
	}
	@Override
	public void setpriorityLevel(long value)
	{
		this.priorityLevel = value;
		
	}
	
	/**
     * Gets a string which, along with the source Id, uniquely identifies a different interface into the source
	 */
	private String interfaceId;
	@Override
	public String getinterfaceId() 
	{
		return this.interfaceId;
	}
	@Override
	public void setinterfaceId(String value) 
	{
		this.interfaceId = value;
		
	}
	
	/**
	 * This is kept separately from supervisionInterval. Setting one leaves the other unchanged, so
	 * the two can hold values that disagree.
	 */
	private String _supervisionInterval_nanoSecs;
	@Override
	public String get_supervisionInterval_nanoSecs()
	{
		return this._supervisionInterval_nanoSecs;
	}
	@Override
	public void set_supervisionInterval_nanoSecs(String value) 
	{
		this._supervisionInterval_nanoSecs = value;
	}
	
	private String supervisionInterval;
	@Override
	public String getsupervisionInterval()
	{
		return this.supervisionInterval;
	}
	@Override
	public void setsupervisionInterval(String value)
	{
		this.supervisionInterval = value;
	}
	
	/**
	 * The setter keeps the caller's list itself, so entries added later through getExtension
	 * change this object's extensions.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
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
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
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
