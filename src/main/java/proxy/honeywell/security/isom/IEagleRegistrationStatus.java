/*
 * Package-private accessor contract for a key, name and val triple of strings, plus extension and
 * expand slots. Each property is a get/set pair.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IEagleRegistrationStatus {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	String getkey();
	void setkey(String key);

	String getname();
	void setname(String name);

	String getval();
	void setval(String val);

}
