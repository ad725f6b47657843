package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Filter conditions for filtering NetAXS events
 *
 */
public class NetaxsEventMessage implements INetaxsEventMessage, IData
{

	/**
	 * Credential number
	 */
	private long credentialNumber;

	/**
	 * Credential pin site
	 */
	private long pinSite;

	/**
	 * Device name of an SCM or AXS4 device
	 */
	private String deviceName;

	/**
	 * Credential holder name
	 */
	private String credentialHolderName;

	/**
	 * Physical number of an AXS4 device
	 */
	private long physicalNumber;
	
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
	 * Credential number
	 */
	@Override
	public long getcredentialNumber()
	{
	// credentialNumber, pinSite and physicalNumber are primitive longs. Each reads 0 when unset,
	// and Gson writes 0, so a missing value cannot be told apart from a real 0.
	return this.credentialNumber;    
	}
	/**
	 * Any long, including a negative one, is accepted without a check.
	 */
	@Override
	public void setcredentialNumber( long value )
	{
		this.credentialNumber = value;
	}

	/**
	 * Credential pin site
	 */
	@Override
	public long getpinSite()
	{
		return this.pinSite;
	}
	@Override
	public void setpinSite( long value )
	{
		this.pinSite = value;
	}

	/**
	 * Device name of an SCM or AXS4 device
	 */
	@Override
	public String getdeviceName()
	{
		return this.deviceName;
	}
	/**
	 * The device name is stored as given, and null is accepted.
	 */
	@Override
	public void setdeviceName( String value )
	{
		this.deviceName = value;
	}

	/**
	 * Credential holder name
	 */
	@Override
	public String getcredentialHolderName()
	{
		return this.credentialHolderName;
	}
	@Override
	public void setcredentialHolderName( String value )
	{
		this.credentialHolderName = value;
	}

	/**
	 * Physical number of an AXS4 device
	 */
	@Override
	public long getphysicalNumber()
	{
		return this.physicalNumber;    
	}
	@Override
	public void setphysicalNumber( long value )
	{
		this.physicalNumber = value;
	}

	/**
	 * Every reference field here starts as null, and no setter in this class rejects null.
	 */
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
	/**
	 * The caller's list is stored by reference, so edits to it after this call change this
	 * message.
	 */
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
