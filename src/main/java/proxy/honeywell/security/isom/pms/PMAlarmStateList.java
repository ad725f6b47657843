/*
 * Wraps a list of PMAlarmState records together with metadata, extension and expansion fields, as
 * the collection form of a single alarm state. Accessors pass references straight through, so the
 * list returned by getalarmState is the stored list and editing it changes this object. Each field
 * is null until it is set.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMAlarmStateList implements IPMAlarmStateList, IData {

	private ArrayList<PMAlarmState> alarmState;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson uses ExtensionJsonConverter for this field and ExpansionJsonConverter for expand below,
	 * in place of its default mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public ArrayList<PMAlarmState> getalarmState() {
		return alarmState;
	}
	
	@Override
	public void setalarmState(ArrayList<PMAlarmState> AlarmState) {
		// The caller's list is kept as is, not copied, so later additions by the caller are
		// visible through getalarmState.
		this.alarmState = AlarmState;
	}
	
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}
	
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
