/*
 * Declares the accessors for one entry that pairs a state name with an update time. Both are held
 * as String, with no parsing required by the contract, alongside extension and expansion slots.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IStateUpdateTimeInformation{
	/**
	 * Specifies the peripheral state that was updated last in the device.
	 */
	String getstateName();
	void setstateName(String stateName);

	String getstateUpdateTime();
	void setstateUpdateTime(String stateUpdateTime);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
