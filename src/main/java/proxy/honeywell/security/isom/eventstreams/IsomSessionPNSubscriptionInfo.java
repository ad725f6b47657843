package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Subscription information for providing remote push notifications
 *
 */
public class IsomSessionPNSubscriptionInfo implements IIsomSessionPNSubscriptionInfo, IData
{

	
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
	 * Apple Push Notification Service (APNS) app token of the remote application
	 */
	private String APNsAppToken;
	
	/**
	 * Firebase Cloud Messaging (FCM) app token of the remote application
	 */
	private String FCMAppToken;
	
	/**
	 * The APNs and FCM tokens are independent. Both, one or neither may be set, and nothing
	 * requires exactly one.
	 */
	@Override
	public String getFCMAppToken()
	{
		return this.FCMAppToken;    
	}
	/**
	 * The token is stored exactly as given, with no trimming, format check or null check.
	 */
	@Override
	public void setFCMAppToken( String value )
	{
		this.FCMAppToken = value;
	}

	/**
	 * Apple Push Notification Service (APNS) app token of the remote application
	 */
	@Override
	public String getAPNsAppToken()
	{
		return this.APNsAppToken;
	}
	/**
	 * Replacing one token leaves the other unchanged.
	 */
	@Override
	public void setAPNsAppToken( String value )
	{
		this.APNsAppToken = value;
	}

	/**
	 * The list is shared by reference with the caller.
	 */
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
