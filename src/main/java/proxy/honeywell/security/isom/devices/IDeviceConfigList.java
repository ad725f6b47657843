/*
 * Package-private contract for a wrapper around a concrete ArrayList of DeviceConfig. Metadata,
 * extension and expansion accessors apply to the whole list.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceConfigList {
	ArrayList<DeviceConfig> getconfig();
	void setconfig(ArrayList<DeviceConfig> config);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
