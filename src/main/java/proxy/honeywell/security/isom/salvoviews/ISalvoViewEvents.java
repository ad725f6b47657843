/*
 * Declares package-private getter and setter pairs for an ArrayList of Events plus extensions and
 * an expansion. Events declares no constants, so every element of that list can only be null.
 */
package proxy.honeywell.security.isom.salvoviews;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ISalvoViewEvents {
	ArrayList<Events> getevents();
	void setevents(ArrayList<Events> events);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
