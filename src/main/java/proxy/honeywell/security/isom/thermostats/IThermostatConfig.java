/*
 * A package-private contract of paired get and set accessors for a thermostat's settings:
 * identifiers, relations, device type, omission, subtype, supervision interval, beep mode, mode,
 * set points, threshold limits, metadata, name, extensions and expansion. It holds no logic, so
 * what each getter returns is up to the implementer.
 */
package proxy.honeywell.security.isom.thermostats;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;

interface IThermostatConfig {
	ThermostatIdentifiers getidentifiers();
	void setidentifiers(ThermostatIdentifiers thermostatIdentifiers);
	ArrayList<ThermostatRelation> getrelation();
	void setrelation(ArrayList<ThermostatRelation> arrayList);
	DeviceType gettype();
	void settype(DeviceType deviceType);
	DeviceOmitType getomit();
	void setomit(DeviceOmitType deviceOmitType);
	/**
	 * This takes an ArrayList rather than a List, so callers must pass that concrete type.
	 */
	ArrayList<String> get_subType_id();
	void set_subType_id(ArrayList<String> arrayList);
	String getsubType();
	void setsubType(String str);
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String str);
	String getsupervisionInterval();
	void setsupervisionInterval(String str);
	/**
	 * beepMode is a primitive boolean, so unlike the object-typed properties it cannot be reported
	 * as unset.
	 */
	boolean getbeepMode();
	void setbeepMode(boolean beepMode);
	ThermostatMode getmode();
	void setmode(ThermostatMode thermostatMode);
	ThermostatSetPoint getsetPoint();
	void setsetPoint(ThermostatSetPoint thermostatSetPoint);
	/**
	 * This uses the same ThermostatSetPoint type as setPoint, so both are read and written the
	 * same way.
	 */
	ThermostatSetPoint getunoccupiedSetPoint();
	void setunoccupiedSetPoint(ThermostatSetPoint thermostatSetPoint);
	ThermostatThresholdLimits getthresholdLimits();
	void setthresholdLimits(ThermostatThresholdLimits thermostatThresholdLimits);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata isomMetadata);
	String getname();
	void setname(String str);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> arrayList);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion isomExpansion);
}
