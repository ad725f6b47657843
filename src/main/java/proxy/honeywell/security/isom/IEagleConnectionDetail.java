/*
 * Package-private accessor contract with hwversion, fwversion, modelname, name, uniqueid and macid
 * as plain strings, a PanelRegistrationState, and extension and expand slots.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IEagleConnectionDetail {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	String gethwversion();
	void sethwversion(String hwversion);

	String getfwversion();
	void setfwversion(String fwversion);

	String getmodelname();
	void setmodelname(String modelname);

	String getname();
	void setname(String name);

	/**
	 * state is the only enum-typed property here. The others are free text with no format enforced
	 * by their type.
	 */
	PanelRegistrationState getstate();
	void setstate(PanelRegistrationState state);

	String getuniqueid();
	void setuniqueid(String uniqueid);

	String getmacid();
	void setmacid(String macid);

}
