/*
 * Declares accessors for a list of DeviceAlarmState entries, kept under the property alarmState,
 * together with metadata, extensions and an expansion, for use within this package.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceAlarmStateList {
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<DeviceAlarmState> getalarmState();
	void setalarmState(ArrayList<DeviceAlarmState> alarmState);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
