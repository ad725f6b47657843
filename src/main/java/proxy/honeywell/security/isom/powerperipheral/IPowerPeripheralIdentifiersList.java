/*
 * Declares the accessors for an ArrayList of PowerPeripheralIdentifiers. It carries an extension
 * list and an expansion but has no metadata accessors.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IPowerPeripheralIdentifiersList {
	ArrayList<PowerPeripheralIdentifiers> getidentifier();
	void setidentifier(ArrayList<PowerPeripheralIdentifiers> identifiers);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
