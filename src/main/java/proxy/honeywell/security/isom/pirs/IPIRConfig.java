/*
 * Declares package-private accessors for one PIR configuration. It covers identifiers, relations,
 * a DeviceType and DeviceOmitType from the devices package, subtype and supervision interval
 * values, beep, pulse and sensitivity settings, trouble configuration, a name, and the shared
 * metadata, extension and expand values. Each setting has its own getter and setter, and the
 * interface sets no order for calling them.
 */
package proxy.honeywell.security.isom.pirs;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;

interface IPIRConfig {
	PIRIdentifiers getidentifiers();
	void setidentifiers(PIRIdentifiers value);
	ArrayList<PIRRelation> getrelation();
	void setrelation(ArrayList<PIRRelation> value);
	DeviceType gettype();
	void settype(DeviceType value);
	DeviceOmitType getomit();
	void setomit(DeviceOmitType value);
	/**
	 * The _subType_id list and the subType string are declared independently, as are the
	 * _supervisionInterval_nanoSecs and supervisionInterval strings, and nothing here links either
	 * pair.
	 */
	ArrayList<String> get_subType_id();
	void set_subType_id(ArrayList<String> value);
	String getsubType();
	void setsubType(String value);
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String value);
	String getsupervisionInterval();
	void setsupervisionInterval(String value);
	/**
	 * beepMode is a primitive boolean, and pulseCount and sensitivity are primitive longs, so none
	 * of them can be null.
	 */
	boolean getbeepMode();
	void setbeepMode(boolean value);
	long getpulseCount();
	void setpulseCount(long value);
	long getsensitivity();
	void setsensitivity(long value);
	PIRTroubleConfig gettroubleConfig();
	void settroubleConfig(PIRTroubleConfig value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
