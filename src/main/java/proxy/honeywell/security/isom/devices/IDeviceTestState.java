/*
 * Declares get/set pairs for a device test record: an identifier, a State, metadata, extensions
 * and expansion. The identifier accessors are spelled getID/setID, unlike the getid/setid of the
 * sibling interfaces.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

interface IDeviceTestState {
	String getID();
	void setID(String ID);
	State getstate();
	void setstate(State state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	java.util.ArrayList<IsomExtension> getExtension();
	void setExtension(java.util.ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
