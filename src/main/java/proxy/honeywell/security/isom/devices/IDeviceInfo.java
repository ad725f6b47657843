package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Declares accessors for a device's DeviceIdentifiers, DeviceType and RelationList, plus
 * extensions and an expansion, for use within this package.
 */
interface IDeviceInfo {
	/**
	 * @defaultType DeviceIdentifiers
	 */
	DeviceIdentifiers getidentifiers();
	void setidentifiers(DeviceIdentifiers identifiers);
	DeviceType gettype();
	void settype(DeviceType type);
	/**
	 * @defaultType RelationList
	 */
	RelationList getrelations();
	void setrelations(RelationList relations);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
