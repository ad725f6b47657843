/*
 * Package-private contract of get and set pairs for a source interface: priority level, interface
 * id, and supervision interval both as a nanoSecs string and as a plain string, plus extension
 * list and expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ISourceInterfaceDetails {
	long getpriorityLevel();
	void setpriorityLevel(long value);
	String getinterfaceId();
	void setinterfaceId(String value);
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String value);
	String getsupervisionInterval();
	void setsupervisionInterval(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
