/*
 * Declares the accessors for a cellular interface's communication state: an id, a list of
 * CommState values, a link quality reading with the time since it was measured, several signal
 * readings, metadata, extensions and an expansion.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.CommState;
import proxy.honeywell.security.isom.IsomMetadata;

interface ICellularInterfaceCommState {
	String getid();
	void setid(String id);
	ArrayList<CommState> getstate();
	void setstate(ArrayList<CommState> state);
	/**
	 * Link quality and the signal readings below are primitive longs, so an implementation must
	 * always return a number and cannot mark a reading as absent.
	 */
	long getlinkQuality();
	void setlinkQuality(long linkQuality);
	/**
	 * The time since the last link-quality measurement has two String accessors, one with a
	 * _nanoSecs suffix, and nothing here keeps the two in step.
	 */
	String get_timeSinceLastLQMeasured_nanoSecs();
	void set_timeSinceLastLQMeasured_nanoSecs(String value);
	String gettimeSinceLastLQMeasured();
	void settimeSinceLastLQMeasured(String timeSinceLastLQMeasured);
	long getrssi();
	void setrssi(long rssi);
	long getrscp();
	void setrscp(long rscp);
	long getEc_s_No();
	void setEc_s_No(long value);
	long getEc_s_Io();
	void setEc_s_Io(long value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
