/*
 * Declares the accessors for a detect action: an id, a description, object and zone ids, an
 * IsomLine with its color, a LineDirection, extensions and an expansion.
 */
package proxy.honeywell.security.isom.analytics;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomLine;

interface IDetectAction {
	/**
	 * These ids are primitive long rather than String as in sibling records, so they can never be
	 * null and always return a number.
	 */
	long getid();
	void setid(long id);
	String getdescription();
	void setdescription(String description);
	long getobjectID();
	void setobjectID(long objectID);
	long getzoneID();
	void setzoneID(long zoneID);
	IsomLine getline();
	void setline(IsomLine line);
	String getlineColor();
	void setlineColor(String lineColor);
	LineDirection getdirection();
	void setdirection(LineDirection direction);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
