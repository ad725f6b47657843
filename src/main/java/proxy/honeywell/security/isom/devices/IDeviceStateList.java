/*
 * Package-private contract for a list of DeviceState records, held as a fully qualified
 * java.util.ArrayList. It has metadata, extension and expansion accessors for the list as a whole.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceStateList {
	java.util.ArrayList<DeviceState> getstate();
	void setstate(java.util.ArrayList<DeviceState> state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	java.util.ArrayList<IsomExtension> getExtension();
	void setExtension(java.util.ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
