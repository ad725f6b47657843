package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * NetAXS event message
 */
 interface INetaxsEventMessage {
	
	/** The name of the access credential device */
	String getname();
	
	void setname(String name);

	/** The name of device or site */
	String getdeviceName();
	
	void setdeviceName(String deviceName);

	/** Credential number (or pin number) */
	long getcredentialNumber();
	
	/**
	 * credentialNumber, physicalNumber and pinSite are primitive longs. An unset value reads as 0,
	 * and leading zeros on a printed number cannot be kept.
	 */
	void setcredentialNumber(long credentialNumber);

	/** Credential number as printed in physical form (such as a card) */
	long getphysicalNumber();
	
	void setphysicalNumber(long physicalNumber);

	/** Pin reference */
	long getpinSite();
	
	void setpinSite(long pinSite);

	String getcredentialHolderName();
	
	void setcredentialHolderName(String credentialHolderName);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
