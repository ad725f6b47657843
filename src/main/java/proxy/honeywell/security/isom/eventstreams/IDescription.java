/*
 * Declares accessors for a numbered text description with a long id, not a String, plus extensions
 * and expansion. It has no metadata accessors.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IDescription {
	long getid();
	void setid(long id);
	String gettext();
	void settext(String text);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extensioninput);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
