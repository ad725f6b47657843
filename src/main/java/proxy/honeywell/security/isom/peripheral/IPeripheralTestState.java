/*
 * Declares package-private accessors for one peripheral test record, keyed by a string id, with an
 * overall State plus walk, led and resistance progress values.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

interface IPeripheralTestState {
	String getid();
	void setid(String value);
	State getstate();
	void setstate(State value);
	/**
	 * PeripheralTestProgressType has no constants, so the walk, led and resistance accessors can
	 * only carry null, unlike state, which uses the shared State type.
	 */
	PeripheralTestProgressType getwalk();
	void setwalk(PeripheralTestProgressType value);
	PeripheralTestProgressType getled();
	void setled(PeripheralTestProgressType value);
	PeripheralTestProgressType getresistance();
	void setresistance(PeripheralTestProgressType value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
