/*
 * Declares accessors for a list of DevicePowerState entries under the property power, with
 * metadata, extensions and an expansion.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IDevicePowerStateList {
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<DevicePowerState> getpower();
	void setpower(ArrayList<DevicePowerState> power);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
