/*
 * Declares the accessors of a device alarm entry: an id, a DeviceAlarmType state, metadata,
 * extensions and an expansion. The interface is package-private, so only types in this package can
 * name it.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceAlarmState {
	String getid();
	void setid(String id);
	/**
	 * The state is typed by DeviceAlarmType rather than by the shared State type.
	 */
	DeviceAlarmType getstate();
	void setstate(DeviceAlarmType state);
	/**
	 * Metadata associated with the state properties
	 */
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
