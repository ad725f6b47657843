/*
 * Package-private accessor contract for one name and value pair of a tag, both strings, with
 * extension and expansion slots. ITagDetails returns lists of TagProperties.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ITagProperties{

 String	getname();

 void	setname(String name);

 String	getvalue();

 void	setvalue(String value);

ArrayList<IsomExtension>	getExtension();

 void	setExtension(ArrayList<IsomExtension> $extension);

 IsomExpansion	getExpand();

 void	setExpand(IsomExpansion $expand);
}
