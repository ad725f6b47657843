/*
 * Declares accessors for a named device-info record: a boolean flag, an OnHold value, a name,
 * extensions and expansion, but no metadata. OnHold has no constants, so that property can only be
 * null.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IZWaveDeviceInfo {
	boolean gettiedWithObject();
	void settiedWithObject(boolean value);
	OnHold getonHold();
	void setonHold(OnHold value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
