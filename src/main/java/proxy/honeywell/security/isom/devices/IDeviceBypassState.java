/*
 * Package-private contract for a device bypass state: an id and a DeviceBypassType. That enum has
 * no constants, so state can only be null. Metadata, extension and expansion accessors complete
 * it.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceBypassState {
	String getid();
	void setid(String id);
	DeviceBypassType getstate();
	void setstate(DeviceBypassType state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
