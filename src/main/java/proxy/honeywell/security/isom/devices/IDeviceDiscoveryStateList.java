/*
 * Package-private contract for a concrete ArrayList of DeviceDiscoveryState records. It adds
 * metadata, extension and expansion accessors that belong to the list itself rather than to its
 * entries.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceDiscoveryStateList {
	ArrayList<DeviceDiscoveryState> getdiscoveryState();
	void setdiscoveryState(ArrayList<DeviceDiscoveryState> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
