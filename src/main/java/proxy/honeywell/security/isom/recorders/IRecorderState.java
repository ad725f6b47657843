/*
 * Declares the accessors for one recorder's combined state, keyed by an id. It mixes the
 * device-level omit and trouble records from the devices package with this package's
 * RecorderMaintenanceState. It also carries metadata, an extension list and an expansion.
 */
package proxy.honeywell.security.isom.recorders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

interface IRecorderState {
	String getid();
	void setid(String id);
	DeviceOmitState getomitState();
	void setomitState(DeviceOmitState omitState);
	/**
	 * This property holds the device-level DeviceTroubleState, not this package's
	 * RecorderTroubleState.
	 */
	DeviceTroubleState gettroubleState();
	void settroubleState(DeviceTroubleState troubleState);
	RecorderMaintenanceState getmaintenanceState();
	void setmaintenanceState(RecorderMaintenanceState maintenanceState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
