/*
 * Package-private accessor contract for a named setting with an appLevelPing flag, plus extension
 * and expand slots.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IConnectionPingSetting {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	String getname();
	void setname(String name);

	/**
	 * Primitive boolean, so there is no unset state, only true or false.
	 */
	boolean getappLevelPing();
	void setappLevelPing(boolean appLevelPing);

}
