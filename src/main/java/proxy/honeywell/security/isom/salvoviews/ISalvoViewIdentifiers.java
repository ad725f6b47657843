/*
 * Declares package-private getter and setter pairs identifying a salvo view by four Strings, id,
 * guid, name and description, plus extensions and an expansion. No format or uniqueness is
 * enforced at this level.
 */
package proxy.honeywell.security.isom.salvoviews;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ISalvoViewIdentifiers {
	String getid();
	void setid(String id);
	String getguid();
	void setguid(String guid);
	String getname();
	void setname(String name);
	String getdescription();
	void setdescription(String description);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
