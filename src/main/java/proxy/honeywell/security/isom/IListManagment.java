/*
 * Package-private accessor contract for a count held as a primitive long and a lastID string, plus
 * extension and expand slots.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IListManagment {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	long getcount();
	void setcount(long count);

	String getlastID();
	void setlastID(String lastID);

}
