/*
 * Declares package-private accessors for one peripheral mains record, keyed by a string id. It
 * covers a list of MainsState values, a list of fuse states, voltage and current ratings and
 * readings, and the shared metadata, extension and expand values.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.MainsState;

interface IPeripheralMainsState {
	String getid();
	void setid(String value);
	ArrayList<MainsState> getstate();
	void setstate(ArrayList<MainsState> value);
	ArrayList<FuseState> getfuseState();
	void setfuseState(ArrayList<FuseState> value);
	/**
	 * The ratings and readings are primitive floats, so an unset value cannot be null and defaults
	 * to 0.0 in any field an implementer backs them with.
	 */
	float getvoltageRatingInVolts();
	void setvoltageRatingInVolts(float value);
	float getcurrentRatingInAmps();
	void setcurrentRatingInAmps(float value);
	float getvoltageReadingInVolts();
	void setvoltageReadingInVolts(float value);
	float getcurrentReadingInAmps();
	void setcurrentReadingInAmps(float value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
