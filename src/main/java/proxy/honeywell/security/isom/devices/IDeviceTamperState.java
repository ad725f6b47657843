/*
 * Declares get/set pairs for one device's tamper record: an id string, a DeviceTamperType state,
 * separate State values for the open and close circuit, metadata, extensions and expansion.
 * Implementers must match the lowercase spelling after get/set exactly, as in getopenCircuit.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

interface IDeviceTamperState {
	String getid();
	void setid(String id);
	DeviceTamperType getstate();
	void setstate(DeviceTamperType state);
	State getopenCircuit();
	void setopenCircuit(State openCircuit);
	State getcloseCircuit();
	void setcloseCircuit(State closeCircuit);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	java.util.ArrayList<IsomExtension> getExtension();
	void setExtension(java.util.ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
