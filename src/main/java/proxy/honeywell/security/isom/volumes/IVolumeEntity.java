/*
 * A package-private contract of get and set accessor pairs for metadata, extensions and an
 * expansion, with no volume-specific members.
 */
package proxy.honeywell.security.isom.volumes;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IVolumeEntity {
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
