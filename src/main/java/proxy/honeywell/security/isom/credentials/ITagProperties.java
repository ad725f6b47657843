/*
 * Declares accessors for a name and value pair of strings, plus the extension list and expansion
 * object that the other credential types also carry.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * The interface has no access modifier, so it is visible only inside this package.
 */
interface ITagProperties
{
	String getname();
	void setname(String name);

	String getvalue();
	void setvalue(String value);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
