/*
 * Package-private contract of get and set pairs for a list of APConfig access point settings, plus
 * metadata, extension list and expand object.
 */
package proxy.honeywell.security.isom.accesspoints;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAPConfigList {
	ArrayList<APConfig> getaccessPoints();
	void setaccessPoints(ArrayList<APConfig> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
