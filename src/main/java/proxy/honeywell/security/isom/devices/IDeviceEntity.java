/*
 * Package-private contract that puts a device's configuration object and its state object under
 * one entity. It also has the metadata, extension and expansion accessors shared by the other
 * device interfaces here.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceEntity {
	DeviceConfig getconfig();
	void setconfig(DeviceConfig value);
	DeviceState getstate();
	void setstate(DeviceState value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
