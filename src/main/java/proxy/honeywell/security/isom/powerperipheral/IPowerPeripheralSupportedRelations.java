/*
 * Declares the accessors for an ArrayList of Relations values, plus an extension list and an
 * expansion object, with no metadata.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IPowerPeripheralSupportedRelations {
	ArrayList<Relations> getrelations();
	void setrelations(ArrayList<Relations> relations);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
