/*
 * Package-private contract gathering one partition's full state under a string id: alarm, trouble,
 * release, omit, bypass, ready, set, occupancy, anti-passback, test and timer sub-states, plus
 * IsomMetadata, an IsomExtension list and an IsomExpansion. An implementer exposes every property
 * through a getter and setter pair, so a new sub-state means adding both methods here and in each
 * implementer.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPartitionState {
	/**
	 * The id is a plain string, and each sub-state below is a single object rather than a list,
	 * unlike the separate state list contracts.
	 */
	String getid();
	void setid(String value);
	PartitionAlarmState getalarmState();
	void setalarmState(PartitionAlarmState value);
	PartitionTroubleState gettroubleState();
	void settroubleState(PartitionTroubleState value);
	PartitionReleaseState getreleasesState();
	void setreleasesState(PartitionReleaseState value);
	PartitionOmitState getomitState();
	void setomitState(PartitionOmitState value);
	PartitionBypassState getbypassState();
	void setbypassState(PartitionBypassState value);
	PartitionReadyState getreadyState();
	void setreadyState(PartitionReadyState value);
	PartitionSetState getsetState();
	void setsetState(PartitionSetState value);
	PartitionOccupancyState getoccupancyState();
	void setoccupancyState(PartitionOccupancyState value);
	/**
	 * Anti-passback state here uses this package's PartitionAntiPassbackState, whereas
	 * IPartitionConfig takes its anti-passback setting from the ac package.
	 */
	PartitionAntiPassbackState getantiPassbackState();
	void setantiPassbackState(PartitionAntiPassbackState value);
	PartitionTestState gettestState();
	void settestState(PartitionTestState value);
	PartitionTimerState gettimerState();
	void settimerState(PartitionTimerState value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
