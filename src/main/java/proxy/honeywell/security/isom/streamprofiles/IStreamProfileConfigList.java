/*
 * Declares package-private getter and setter pairs for an ArrayList of StreamProfileConfig with
 * metadata, extensions and an expansion. The list pair is named getstreamProfileConfig, not
 * getconfig, so callers must use that name.
 */
package proxy.honeywell.security.isom.streamprofiles;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IStreamProfileConfigList {
	ArrayList<StreamProfileConfig> getstreamProfileConfig();
	void setstreamProfileConfig(ArrayList<StreamProfileConfig> streamProfileConfig);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
