/*
 * Declares the accessors for an ArrayList of Events values plus an extension list and an
 * expansion. Because Events has no constants, every list element can only be null.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IPowerPeripheralEvents {
	ArrayList<Events> getevents();
	void setevents(ArrayList<Events> events);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
