/*
 * Package-private contract for a clip state record: an id string and a ClipStateType value. That
 * enum declares no constants, so only null can be assigned; metadata, extension and expansion
 * accessors complete it.
 */
package proxy.honeywell.security.isom.clips;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IClipState {
	String getid();
	void setid(String value);
	ClipStateType getclipState();
	void setclipState(ClipStateType value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
