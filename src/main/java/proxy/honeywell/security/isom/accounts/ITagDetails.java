/*
 * Package-private accessor contract for a tag: an id, a name, a list of TagProperties, and
 * extension and expansion slots.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ITagDetails{

 String	getid();

 void	setid(String id);

 String	getname();

 void	setname(String name);

/**
 * Properties are a list, so this contract does not prevent duplicate names.
 */
ArrayList<TagProperties>	getproperties();

 void	setproperties(ArrayList<TagProperties> properties);

 ArrayList<IsomExtension>	getExtension();

 void	setExtension(ArrayList<IsomExtension> $extension);

 IsomExpansion	getExpand();

 void	setExpand(IsomExpansion $expand);
}
