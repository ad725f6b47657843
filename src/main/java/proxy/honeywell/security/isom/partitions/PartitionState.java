/*
 * Gathers every state of one partition under a single id: alarm, trouble, omit, bypass, release,
 * occupancy, ready, anti-passback, set, test and timer, each held as its own object, plus the
 * shared metadata, extension and expansion fields. The eleven sub-states are independent fields,
 * so setting one never touches another, and any of them may be null. PartitionStateList carries
 * lists of these objects, and PartitionState_ISPPartitionsExtension adds and reads an update-time
 * entry in the extension list. The accessors only store and return references.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PartitionState implements IPartitionState, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Identifies the partition. Nested state objects that carry their own id, such as
	 * PartitionSetState and PartitionTestState, are not checked against it.
	 */
	private String id;
	
	/**
	 * This and each sub-state field below stay null until set, or until Gson finds their key in
	 * the JSON.
	 */
	private PartitionAlarmState alarmState;
	
	private PartitionTroubleState troubleState;
	
	private PartitionOmitState omitState;
	
	private PartitionBypassState bypassState;
	
	/**
	 * The JSON key is "releasesState", taken from the field name, so renaming the field changes
	 * what is read and written.
	 */
	private PartitionReleaseState releasesState;
	
	private PartitionOccupancyState occupancyState;
	
	private PartitionReadyState readyState;
	
	private PartitionAntiPassbackState antiPassbackState;
	
	/**
	 * A single PartitionSetState, whereas PartitionSetStateList holds many objects of the same
	 * type.
	 */
	private PartitionSetState setState;
	
	/**
	 * Holds a PartitionTestState, which keeps its own id and four State values.
	 */
	private PartitionTestState testState;
	
	private PartitionTimerState timerState;

	@Override
	public String getid() {
		return this.id;
	}

	@Override
	public void setid(String value) {
		this.id = value;
	}

	@Override
	public PartitionAlarmState getalarmState() {
		return this.alarmState;
	}

	@Override
	public void setalarmState(PartitionAlarmState value) {
		this.alarmState = value;
	}

	@Override
	public PartitionTroubleState gettroubleState() {
		return this.troubleState;
	}

	@Override
	public void settroubleState(PartitionTroubleState value) {
		this.troubleState = value;
	}

	@Override
	public PartitionReleaseState getreleasesState() {
		return this.releasesState;
	}

	@Override
	public void setreleasesState(PartitionReleaseState value) {
		this.releasesState = value;
	}

	@Override
	public PartitionOmitState getomitState() {
		return this.omitState;
	}

	@Override
	public void setomitState(PartitionOmitState value) {
		this.omitState = value;
	}

	@Override
	public PartitionBypassState getbypassState() {
		return this.bypassState;
	}

	@Override
	public void setbypassState(PartitionBypassState value) {
		this.bypassState = value;
	}

	@Override
	public PartitionReadyState getreadyState() {
		return this.readyState;
	}

	@Override
	public void setreadyState(PartitionReadyState value) {
		this.readyState = value;
	}

	@Override
	public PartitionSetState getsetState() {
		return this.setState;
	}

	/**
	 * Stores the reference, so a PartitionSetState shared with a PartitionSetStateList is changed
	 * for both when either side changes it.
	 */
	@Override
	public void setsetState(PartitionSetState value) {
		this.setState = value;
	}

	@Override
	public PartitionOccupancyState getoccupancyState() {
		return this.occupancyState;
	}

	@Override
	public void setoccupancyState(PartitionOccupancyState value) {
		this.occupancyState = value;
	}

	@Override
	public PartitionAntiPassbackState getantiPassbackState() {
		return this.antiPassbackState;
	}

	@Override
	public void setantiPassbackState(PartitionAntiPassbackState value) {
		this.antiPassbackState = value;
	}

	@Override
	public PartitionTestState gettestState() {
		return this.testState;
	}

	@Override
	public void settestState(PartitionTestState value) {
		this.testState = value;
	}

	@Override
	public PartitionTimerState gettimerState() {
		return this.timerState;
	}

	@Override
	public void settimerState(PartitionTimerState value) {
		this.timerState = value;
	}

	@Override
	public IsomMetadata getmetadata() {
		return this.metadata;
	}

	@Override
	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
