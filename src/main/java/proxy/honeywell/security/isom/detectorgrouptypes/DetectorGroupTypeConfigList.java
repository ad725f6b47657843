/*
 * Wraps a list of DetectorGroupTypeConfig objects with the same metadata, extension and expansion
 * fields that a single config carries, so that a whole collection maps to one JSON document. Every
 * accessor passes the stored reference straight through.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DetectorGroupTypeConfigList implements IDetectorGroupTypeConfigList, IData {

	/**
	 * Null until set or read from JSON. Gson fills the list with DetectorGroupTypeConfig objects
	 * because the field's generic type is kept.
	 */
	private ArrayList<DetectorGroupTypeConfig> config;
	/**
	 * Maps to the JSON key "$metadata"; any other key name leaves this field null.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Both custom converters are attached per field, so only these two fields bypass Gson's
	 * default handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Returns the stored list itself; edits made through it show up in this wrapper.
	 */
	public ArrayList<DetectorGroupTypeConfig> getconfig() {
		return config;
	}

	public void setconfig(ArrayList<DetectorGroupTypeConfig> value) {
		this.config = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
