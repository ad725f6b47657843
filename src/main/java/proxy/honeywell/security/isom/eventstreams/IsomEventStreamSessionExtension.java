package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Contains Mobile Application information to implement event push for mobile applications.
 *
 */
public class IsomEventStreamSessionExtension implements IIsomEventStreamSessionExtension, IData
{

	/**
	 * Every field starts as null and no setter validates its input.
	 */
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
	 * Device ID is used as a key for creating a consumer ID
	 */
	private String deviceId;
	
	/**
	 * Mobile OS name and version; e.g. ANDROID 5.0
	 */
	private MobileDeviceOSType mobileDeviceOSType;
	
	/**
	 * The enum field's comment cites an OS name and version. Only the enum value is stored here,
	 * so any version detail must come from that type.
	 */
	@Override
	public MobileDeviceOSType getmobileDeviceOSType()
	{
		return this.mobileDeviceOSType;    
	}
	@Override
	public void setmobileDeviceOSType( MobileDeviceOSType value )
	{
		this.mobileDeviceOSType = value;
	}

	/**
	 * Subscription information for providing remote push notifications
	 */
	private IsomSessionPNSubscriptionInfo PNSubscriptionInfo;
	
	/**
	 * The field's position between methods matters to neither Java nor Gson. Under Gson's default
	 * naming its JSON key keeps the leading capitals.
	 */
	@Override
	public IsomSessionPNSubscriptionInfo getPNSubscriptionInfo()
	{
		return this.PNSubscriptionInfo;    
	}
	/**
	 * The subscription object is stored by reference, so later token changes made through it are
	 * seen here.
	 */
	@Override
	public void setPNSubscriptionInfo( IsomSessionPNSubscriptionInfo value )
	{
		this.PNSubscriptionInfo = value;
	}

	/**
	 * Device ID is used as a key for creating a consumer ID
	 */
	@Override
	public String getdeviceId()
	{
		return this.deviceId;    
	}
	/**
	 * Although the device ID keys the consumer ID, this setter does not check for null, empty or
	 * duplicate values.
	 */
	@Override
	public void setdeviceId( String value )
	{
		this.deviceId = value;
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
