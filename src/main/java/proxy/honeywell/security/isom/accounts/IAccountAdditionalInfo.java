/*
 * Declares, for this package only, the accessors for extra account info: a flag for expiry in
 * months, expiryMonths and _expiryMonths_nanoSecs both as strings, a name, and the shared
 * extension and expansion slots.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAccountAdditionalInfo{

 boolean	getisExpireMethodInMonths();

 void	setisExpireMethodInMonths(boolean isExpireMethodInMonths);

 String	getexpiryMonths();

 void	setexpiryMonths(String expiryMonths);

 String	get_expiryMonths_nanoSecs();

 void	set_expiryMonths_nanoSecs(String _expiryMonths_nanoSecs);

 String	getname();

 void	setname(String name);

ArrayList<IsomExtension>	getExtension();

 void	setExtension(ArrayList<IsomExtension> extension);

 IsomExpansion	getExpand();

 void	setExpand(IsomExpansion expand);
}
