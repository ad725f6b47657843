/*
 * Contract for vendor extension data attached to an EventStreamSession, covering the mobile OS
 * type, device id and push-notification subscription info. EventStreamSession_IsomEventsExtension
 * calls setname with the extension key before it serialises an instance with Gson into the
 * session's extension list.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Vendor extension data specific to honeywell.security.isom.eventstreams.EventStreamSession
 */
 interface IIsomEventStreamSessionExtension {
	
	/**
	 * The helper sets this to the extension key, for example "isomMobileDevices", so the stored
	 * JSON carries its own name.
	 */
	String getname();
	
	void setname(String name);

	MobileDeviceOSType getmobileDeviceOSType();
	
	void setmobileDeviceOSType(MobileDeviceOSType mobileDeviceOSType);

	/** Unique id of the application on the mobile device */
	String getdeviceId();
	
	void setdeviceId(String deviceId);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	
	IsomSessionPNSubscriptionInfo getPNSubscriptionInfo();
	
	void setPNSubscriptionInfo(IsomSessionPNSubscriptionInfo pNSubscriptionInfo);

	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
