/*
 * Package-private accessor contract pairing extension and expand slots with a ChangedBy value.
 * Each property has one get and one set method.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IChangeDetail {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	ChangedBy getchangedBy();
	void setchangedBy(ChangedBy changedBy);

}
