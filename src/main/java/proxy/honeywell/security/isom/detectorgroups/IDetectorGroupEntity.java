/*
 * Package-private contract that puts a detector group's configuration object and its state object
 * under one entity. It also carries metadata, extension and expansion accessors like the other
 * interfaces in this package.
 */
package proxy.honeywell.security.isom.detectorgroups;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDetectorGroupEntity {
	DetectorGroupConfig getconfig();
	void setconfig(DetectorGroupConfig value);
	DetectorGroupState getstate();
	void setstate(DetectorGroupState value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
