/*
 * Package-private contract of get and set pairs for an access point setting: release delay, normal
 * delay, door unlock duration and transient duration, each held as a nanoSecs string rather than a
 * number, plus metadata, extension list and expand object.
 */
package proxy.honeywell.security.isom.accesspoints;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAPConfig {
	String get_releaseDelay_nanoSecs();
	void set_releaseDelay_nanoSecs(String nanoSecs);
	String get_normalDelay_nanoSecs();
	void set_normalDelay_nanoSecs(String nanoSecs);
	String get_doorUnlockDuration_nanoSecs();
	void set_doorUnlockDuration_nanoSecs(String nanoSecs);
	String get_transientDuration_nanoSecs();
	void set_transientDuration_nanoSecs(String nanoSecs);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
