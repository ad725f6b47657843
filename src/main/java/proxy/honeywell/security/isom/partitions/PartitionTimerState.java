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

public class PartitionTimerState implements IPartitionTimerState, IData {

	/**
	 * This is the timerState class
	 * 
	 */
	/**
	 * This represents the id.
	 */
	private String id;

	/**
	 * This represents the state value.
	 */
	private PartitionSetStateTimerMode state;

	/**
	 * This represents the stateType. The values for this states are Mapped in
	 * PartitionTimerStateType class
	 */
	private PartitionTimerStateType stateType;

	/**
	 * This represents the timeValue in nanoseconds
	 */
	private String _timeValue_nanoSecs;

	/**
	 * This represents the timevalue
	 */
	private String timeValue;

	/**
	 * This is the Isom specific metadata
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * This is a standard ISOM extension field
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This represents Partition Expand property
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * This is the setter and getter functions
	 */

	/**
	 * setid and getid this methods gets and sets the value of the id
	 */

	@Override
	public String getid() {
		return id;
	}

	@Override
	public void setid(String id) {
		this.id = id;
	}

	/**
	 * setstate and getstate this methods gets and sets the value of the state
	 */
	@Override
	public PartitionSetStateTimerMode getstate() {
		return state;
	}

	@Override
	public void setstate(PartitionSetStateTimerMode state) {
		this.state = state;
	}

	/**
	 * setstateType and getstateType this methods gets and sets the value of the
	 * stateType
	 */

	@Override
	public PartitionTimerStateType getstateType() {
		return stateType;
	}

	@Override
	public void setstateType(PartitionTimerStateType stateType) {
		this.stateType = stateType;
	}

	/**
	 * get_timeValue_nanoSecs and set_timeValue_nanoSecs methods to get and set
	 * the value of the nanoseconds
	 */

	@Override
	public String get_timeValue_nanoSecs() {
		// The nanosecond value is held as a String and is never parsed here. Nothing checks that
		// it is numeric or that it matches timeValue.
		return _timeValue_nanoSecs;
	}

	@Override
	public void set_timeValue_nanoSecs(String _timeValue_nanoSecs) {
		this._timeValue_nanoSecs = _timeValue_nanoSecs;
	}

	/**
	 * settimeValue and gettimeValue methods gets and sets the value of the
	 * timevalue
	 */
	@Override
	public String gettimeValue() {
		return timeValue;
	}

	@Override
	public void settimeValue(String timeValue) {
		this.timeValue = timeValue;

	}

	/**
	 * metadata the Isom specific metadata
	 */
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * ============================ ISOM property Expansion extension
	 * definitions ============================
	 */

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getExtension.
	 */
	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * Gson hands this field to ExpansionJsonConverter instead of its default handling, so its JSON
	 * shape is defined there.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
