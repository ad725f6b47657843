package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Parameters to filter out Lynx events
 *
 */
public class LynxEventFilter implements ILynxEventFilter, IData
{

	private String name;
	
	/**
	 * Extension advertised in the /capabilities API
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Expansion advertised in the /capabilities API
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Dynamic priority of the incoming event
	 */
	private DynamicPriority dynamicPriority;
	
	/**
	 * number of seconds to delay sending the event to ISOM. Prior to delivery the event status will be DelayForPropagationDelay.
	 */
	private long dynamicSignalDelay;
	
	/**
	 * This returns null until a priority is set, because no default is assigned.
	 */
	@Override
	public DynamicPriority getdynamicPriority()
	{
		return this.dynamicPriority;
	}
	@Override
	public void setdynamicPriority( DynamicPriority value )
	{
		this.dynamicPriority = value;
	}

	/**
	 * number of seconds to delay sending the event to ISOM. Prior to delivery the event status will be DelayForPropagationDelay.
	 */
	@Override
	public long getdynamicSignalDelay()
	{
		// An unset delay reads as 0, because the field is a primitive long.
		return this.dynamicSignalDelay;
	}
	/**
	 * The delay is in seconds and is stored with no range check, so negative values are accepted.
	 * For example, 90 holds the event for a minute and a half before delivery.
	 */
	@Override
	public void setdynamicSignalDelay( long value )
	{
		this.dynamicSignalDelay = value;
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
