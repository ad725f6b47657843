/*
 * Declares accessors for a named event filter: a DynamicPriority object, a long signal delay,
 * extensions and expansion. DynamicPriority has no fields, so only its presence or absence carries
 * information.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ILynxEventFilter {
	DynamicPriority getdynamicPriority();
	void setdynamicPriority(DynamicPriority value);
	long getdynamicSignalDelay();
	void setdynamicSignalDelay(long value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
