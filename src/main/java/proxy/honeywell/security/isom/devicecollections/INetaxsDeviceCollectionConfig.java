/*
 * Declares the accessors that NetaxsDeviceCollectionConfig implements. With no access modifier,
 * the interface is visible only inside the devicecollections package.
 */
package proxy.honeywell.security.isom.devicecollections;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface INetaxsDeviceCollectionConfig {
	boolean getinterlockDisable();

	void setinterlockDisable(boolean value);

	String getname();

	void setname(String value);

	ArrayList<IsomExtension> getExtension();

	void setExtension(ArrayList<IsomExtension> value);

	IsomExpansion getExpand();

	void setExpand(IsomExpansion value);
}
