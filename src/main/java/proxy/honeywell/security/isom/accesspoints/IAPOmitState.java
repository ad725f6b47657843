/*
 * Declares the accessors for an omit-state record: a String id, a PMOmitType value, metadata, an
 * ArrayList of extensions and an expansion. Each is exposed as a getter and setter pair, and the
 * interface is visible only inside its package.
 */
package proxy.honeywell.security.isom.accesspoints;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMOmitType;

interface IAPOmitState {
	String getid();
	void setid(String value);
	PMOmitType getomitType();
	void setomitType(PMOmitType value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
