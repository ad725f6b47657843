/*
 * A package-private contract with get and set accessors for a list of ThermostatConfig objects,
 * plus metadata, extensions and an expansion, all kept together by the implementer.
 */
package proxy.honeywell.security.isom.thermostats;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IThermostatConfigList {
	ArrayList<ThermostatConfig> getconfig();
	void setconfig(ArrayList<ThermostatConfig> arrayList);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata isomMetadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> arrayList);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion isomExpansion);
}
