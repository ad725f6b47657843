/*
 * Declares the accessors for an APN configuration: a name, an apnUrl string, metadata, extensions
 * and an expansion, each read and written through a getter and setter pair.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface ICellularAPNConfig {
	String getname();
	void setname(String name);
	String getapnUrl();
	void setapnUrl(String apnUrl);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
