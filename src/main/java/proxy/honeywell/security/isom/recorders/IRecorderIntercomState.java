/*
 * Declares the accessors for one intercom-state record: an id, read through getID and setID, and a
 * RecorderIntercomStateType value. It also carries metadata, an extension list and an expansion.
 */
package proxy.honeywell.security.isom.recorders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IRecorderIntercomState {
	String getID();
	void setID(String ID);
	RecorderIntercomStateType getrecorderIntercomState();
	void setrecorderIntercomState(RecorderIntercomStateType recorderIntercomState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata $metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
