/*
 * Declares package-private getter and setter pairs naming what a pane shows through two plain
 * Strings, entity type and entity ID, plus extensions and an expansion; nothing here checks that
 * the two agree.
 */
package proxy.honeywell.security.isom.salvoviews;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IPaneSource {
	String getentityType();
	void setentityType(String entityType);
	String getentityID();
	void setentityID(String entityID);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
