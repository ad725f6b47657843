/*
 * Wraps a list of detector-group configs with metadata, extension and expansion slots, so a whole
 * collection travels as one Gson-serialized object.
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
 * This is class corresponds to DetectorGroupConfigList entity complex type as described in the ISOM specification.
 */
public class DetectorGroupConfigList implements proxy.honeywell.security.isom.detectorgroups.IDetectorGroupConfigList, IData {

	/**
	 * Order follows the JSON array, and the field is null when the input has no config array. Each
	 * element is a full DetectorGroupConfig with its own expand field.
	 */
	private ArrayList<DetectorGroupConfig> config;
	/**
	 * Gson maps the JSON key "$metadata" onto this field, which is separate from the metadata held
	 * by each element.
	 */
	@SerializedName(value = "$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public ArrayList<DetectorGroupConfig> getconfig() {
		return this.config;
	}


	/**
	 * Stores the list reference as given, so adding to the caller's list later changes this
	 * object's contents too.
	 */
	@Override
	public void setconfig(ArrayList<DetectorGroupConfig> value) {
		this.config = value;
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
