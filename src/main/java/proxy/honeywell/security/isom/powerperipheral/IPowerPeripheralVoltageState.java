/*
 * Declares the accessors for one voltage reading: a PeripheralVoltageState and a primitive float
 * volts value, plus metadata, an extension list and an expansion.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPowerPeripheralVoltageState {
	/**
	 * PeripheralVoltageState has no constants, so this state can only be null, while the float
	 * volts value can never be null.
	 */
	PeripheralVoltageState getstate();
	void setstate(PeripheralVoltageState state);
	float getvolts();
	void setvolts(float volts);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
