/*
 * Declares the accessors that an omit-state record in this package must implement: an id string, a
 * PMOmitType state, a boolean override flag, metadata, an extension list and an expansion object.
 */
package proxy.honeywell.security.isom.pms;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPMOmitState {
	String getid();
	void setid(String id);
	/**
	 * PMOmitType declares no constants, so the only value this property can hold is null.
	 */
	PMOmitType getstate();
	void setstate(PMOmitType state);
	boolean getoverrideOmit();
	void setoverrideOmit(boolean overrideOmit);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
