/*
 * Declares the accessors for an ArrayList of RecorderConfig records, plus list-level metadata, an
 * extension list and an expansion object.
 */
package proxy.honeywell.security.isom.recorders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IRecorderConfigList {
	ArrayList<RecorderConfig> getrecorderConfig();
	void setrecorderConfig(ArrayList<RecorderConfig> recorderConfig);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata $metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> v);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion v);
}
