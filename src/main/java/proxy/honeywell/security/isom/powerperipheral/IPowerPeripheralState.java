/*
 * Declares the accessors for one power peripheral's state, keyed by an id. The state combines the
 * device-level DeviceOmitState from the devices package, a shared MainsState value, and separate
 * input and output voltage-state records. It also carries metadata, an extension list and an
 * expansion.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.MainsState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;

interface IPowerPeripheralState {
	String getid();
	void setid(String id);
	DeviceOmitState getomitState();
	void setomitState(DeviceOmitState omitState);
	MainsState getstate();
	void setstate(MainsState state);
	/**
	 * Input and output share the PowerPeripheralVoltageState type, so only the accessor pair used
	 * tells the two apart.
	 */
	PowerPeripheralVoltageState getinVoltState();
	void setinVoltState(PowerPeripheralVoltageState inVoltState);
	PowerPeripheralVoltageState getoutVoltState();
	void setoutVoltState(PowerPeripheralVoltageState outVoltState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
