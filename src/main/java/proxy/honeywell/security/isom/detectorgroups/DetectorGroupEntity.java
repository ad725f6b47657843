/*
 * Pairs a detector group's config with its state, plus metadata, extension and expansion slots, as
 * one mutable Gson bean. The static helpers in DetectorGroupEntity_DetectorGroups_eExtension store
 * related device, group-type and partition entities as JSON strings in its expand field.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * This is class corresponds to {@link proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity} entity complex type as described in the ISOM specification.
 * It contains all attributes for a DetectorGroups entity with config and state.
 */
public class DetectorGroupEntity implements IDetectorGroupEntity, IData {

	/**
	 * config and state are independent references. Setting one never touches the other, and either
	 * may be null when the JSON lacks it.
	 */
	private DetectorGroupConfig config;
	private DetectorGroupState state;
	@SerializedName(value = "$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public DetectorGroupConfig getconfig() {
		return this.config;
	}

	@Override
	public void setconfig(DetectorGroupConfig value) {
		this.config = value;
	}

	@Override
	public DetectorGroupState getstate() {
		return this.state;
	}


	@Override
	public void setstate(DetectorGroupState value) {
		this.state = value;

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


	/**
	 * A new expansion replaces the old one whole. Views the helpers stored under keys like
	 * "DetectorGroupOwnedByPartition" are lost unless they are added again.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;

	}
}
