package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Defines device specific information for a DCM Peripheral.
 */
interface IDCMPeripheralInfo{
	/**
	 * Flag indicating whether remote configuration of the dcm peripheral using
	 * RCM is enabled or not.
	 */
	boolean getrcmEnable();
	/**
	 * The interface has no public modifier, so only types in this package can refer to it.
	 */
	void setrcmEnable(boolean rcmEnable);

	/**
	 * RCM Mode (Subscribe/unsubscribe). This is a physical switch button embedded within the Dx4xP3 device.
	 * Specifies if the device system has to remain in subscribed mode or unsubscribed mode of RCM*
	 */
	RCMMode getrcmMode();
	void setrcmMode(RCMMode rcmMode);

	/**
	 * Configured list of facilitycodes allowed for this device. Two characters each represented in hex. ex. Sk60, KVA1
	 */
	ArrayList<String> getfacilityCode();
	/**
	 * The codes are plain strings; nothing in this type checks the two-character hex form the
	 * comment above describes.
	 */
	void setfacilityCode(ArrayList<String> facilityCode);

	/**
	 * Name of the system connected to the dcm peripheral.
	 */
	String getname();
	void setname(String name);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
