/*
 * Declares the accessors for a wrapper that carries CellularInterfaceConfig records in an
 * ArrayList, together with shared metadata, extensions and an expansion, each exposed as a getter
 * and setter pair.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface ICellularInterfaceConfigList {
	ArrayList<CellularInterfaceConfig> getconfig();
	void setconfig(ArrayList<CellularInterfaceConfig> configs);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
