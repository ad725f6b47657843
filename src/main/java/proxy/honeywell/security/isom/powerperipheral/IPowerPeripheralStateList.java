/*
 * Declares the accessors for an ArrayList of PowerPeripheralState records. The list carries its
 * own metadata, an extension list and an expansion next to the per-record ones.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPowerPeripheralStateList {
	ArrayList<PowerPeripheralState> getstate();
	void setstate(ArrayList<PowerPeripheralState> state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
