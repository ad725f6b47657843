/*
 * Package-private contract for a device's configuration. It covers identifiers, relations, a
 * DeviceType, an omit value, a subtype, a supervision interval, a beep-mode flag, and metadata,
 * extension and expansion accessors.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceConfig {
	DeviceIdentifiers getidentifiers();
	void setidentifiers(DeviceIdentifiers identifiers);
	ArrayList<DeviceRelation> getrelation();
	void setrelation(ArrayList<DeviceRelation> relation);
	DeviceType gettype();
	void settype(DeviceType type);
	DeviceOmitType getomit();
	void setomit(DeviceOmitType omit);
	/**
	 * The subtype appears both as a list of id strings and as a single string, and the interval
	 * both in nanoseconds and as a plain string. Nothing here keeps either pair in step.
	 */
	ArrayList<String> get_subType_id();
	void set_subType_id(ArrayList<String> _subType_id);
	String getsubType();
	void setsubType(String subType);
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs);
	String getsupervisionInterval();
	void setsupervisionInterval(String supervisionInterval);
	boolean getbeepMode();
	void setbeepMode(boolean beepMode);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
