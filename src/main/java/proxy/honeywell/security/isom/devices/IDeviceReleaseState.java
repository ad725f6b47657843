/*
 * Declares accessors for a device release entry: an id, a DeviceReleaseType state, String-typed
 * lastUpdatedTime, units and presentValue, plus metadata, extensions and an expansion.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceReleaseState {
	/**
	 * Metadata associated with the state properties
	 */
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	/**
	 * @defaultType String
	 */
	String getid();
	void setid(String id);
	/**
	 * @defaultType String
	 */
	String getlastUpdatedTime();
	/**
	 * Held as a String, so this interface sets no time format.
	 */
	void setlastUpdatedTime(String lastUpdatedTime);
	/**
	 * @defaultType String
	 */
	String getunits();
	void setunits(String units);
	/**
	 * @defaultType String
	 */
	String getpresentValue();
	/**
	 * Also a String; nothing here ties it to units or checks that it is numeric.
	 */
	void setpresentValue(String presentValue);
	DeviceReleaseType getstate();
	void setstate(DeviceReleaseType state);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
