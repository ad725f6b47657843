/*
 * Wraps an ordered list of detector-group entities with metadata, extension and expansion slots,
 * so a collection of config-plus-state records is serialized as one Gson object.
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
 * This is class corresponds to DetectorGroupEntityList entity complex type as described in the ISOM specification.
 */
public class DetectorGroupEntityList implements proxy.honeywell.security.isom.detectorgroups.IDetectorGroupEntityList, IData {

	/**
	 * Each element is a full DetectorGroupEntity. The field stays null rather than empty when the
	 * JSON has no entity array.
	 */
	private ArrayList<DetectorGroupEntity> entity;
	@SerializedName(value = "$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson passes this field to ExtensionJsonConverter, and expand to ExpansionJsonConverter,
	 * instead of using default reflection.
	 */
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public ArrayList<DetectorGroupEntity> getentity() {
		return this.entity;
	}


	/**
	 * Keeps the caller's list itself, not a copy, so both sides see later additions or removals.
	 */
	@Override
	public void setentity(ArrayList<DetectorGroupEntity> value) {
		this.entity = value;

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
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;

	}
}
