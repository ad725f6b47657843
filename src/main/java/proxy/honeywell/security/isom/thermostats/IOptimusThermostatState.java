/*
 * A package-private contract of paired get and set accessors for a control mode, a name,
 * extensions and an expansion; it has no behaviour of its own, so implementers decide what each
 * accessor keeps.
 */
package proxy.honeywell.security.isom.thermostats;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IOptimusThermostatState {
	ControlMode getcontrol();
	void setcontrol(ControlMode controlMode);
	String getname();
	void setname(String str);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> arrayList);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion isomExpansion);
}
