/*
 * Package-private contract needing only a setter and getter for an IsomExpansion.
 */
package proxy.honeywell.security.isom.logicalgroups;

import honeywell.security.isom.common.IsomExpansion;

interface ILogicalGroupEntityList {
	void setExpand(IsomExpansion expand);
	IsomExpansion getExpand();
}
