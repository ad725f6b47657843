/*
 * Package-private contract declaring just one property, an IsomExpansion with a getter and a
 * setter.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;

interface IAccountStateList {
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expansion);
}
