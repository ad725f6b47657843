/*
 * Declares the accessors for one relation record: its own id, a Relations value as its name, and a
 * String id of the related entity. It also carries an extension list and an expansion.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IPowerPeripheralRelation {
	String getid();
	void setid(String id);
	Relations getname();
	void setname(Relations name);
	String getentityId();
	void setentityId(String entityId);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
