/*
 * Declares package-private accessors for one partition timer record, keyed by a string id, with
 * its mode, state type and time value.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPartitionTimerState {
	String getid();
	void setid(String id);
	/**
	 * PartitionSetStateTimerMode and PartitionTimerStateType both have no constants, so state and
	 * stateType can only be null.
	 */
	PartitionSetStateTimerMode getstate();
	void setstate(PartitionSetStateTimerMode state);
	PartitionTimerStateType getstateType();
	void setstateType(PartitionTimerStateType stateType);
	/**
	 * The _nanoSecs string and timeValue are separate strings, and nothing in this interface keeps
	 * them consistent.
	 */
	String get_timeValue_nanoSecs();
	void set_timeValue_nanoSecs(String _timeValue_nanoSecs);
	String gettimeValue();
	void settimeValue(String timeValue);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
