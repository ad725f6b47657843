/*
 * Package-private contract that puts a clip's configuration object and its state object under one
 * entity. It adds the metadata, extension and expansion accessors that the other interfaces here
 * also declare.
 */
package proxy.honeywell.security.isom.clips;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IClipEntity {
	ClipConfig getconfig();
	void setconfig(ClipConfig value);
	ClipState getstate();
	void setstate(ClipState value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
