/*
 * Declares the accessors for a named record that carries a list of StateUpdateTimeInformation
 * entries, plus extension and expansion slots, leaving all storage to the implementer.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IStateUpdateTime{
	String getname();
	void setname(String name);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation();
	void setstateUpdateTimeInformation(ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation);

}
