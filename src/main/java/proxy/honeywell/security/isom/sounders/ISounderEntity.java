/*
 * Declares package-private getter and setter pairs coupling one SounderConfig with a state and
 * adding metadata, extensions and an expansion.
 */
package proxy.honeywell.security.isom.sounders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceState;

interface ISounderEntity {
	SounderConfig getconfig();
	void setconfig(SounderConfig config);
	/**
	 * The state is the shared DeviceState from the devices package, not a sounder-specific type.
	 */
	DeviceState getstate();
	void setstate(DeviceState state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
