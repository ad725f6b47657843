/*
 * Package-private contract needing only a setter and getter for an IsomExpansion.
 */
package proxy.honeywell.security.isom.leds;

import honeywell.security.isom.common.IsomExpansion;

interface ILEDStateList {
	void setExpand(IsomExpansion expand);
	IsomExpansion getExpand();
}
