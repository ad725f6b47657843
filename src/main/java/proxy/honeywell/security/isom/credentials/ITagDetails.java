/*
 * Declares the accessors a tag record must offer: a string id, a name, a list of TagProperties
 * entries, and the extension list and expansion object that the other credential types also carry.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * The interface has no access modifier, so only types in this package can implement or refer to
 * it.
 */
interface ITagDetails
{
	String getid();
	void setid(String id);

	String getname();
	void setname(String name);

	ArrayList<TagProperties> getproperties();
	void setproperties(ArrayList<TagProperties> properties);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
