/*
 * Holds one detector group type's configuration as a Gson-mapped data object: identifiers,
 * relations, arming mode flags, a swinger limit and a category, plus the metadata, extension and
 * expansion fields that every type in this package carries.
 * DetectorGroupTypeConfig_OptimusDetectorGroupTypesExtension stores and reads named JSON blocks
 * through getExtension and setExtension.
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

public class DetectorGroupTypeConfig implements IDetectorGroupTypeConfig, IData {

	private DetectorGroupTypeIdentifiers identifiers;
	/**
	 * Null until set or read from JSON. getrelation returns this list itself rather than a copy,
	 * so a change made through the returned list also changes this object.
	 */
	private ArrayList<DetectorGroupTypeRelation> relation;
	private DGArmingModeFlags armModeFlags;
	/**
	 * A primitive, so a JSON document without this key leaves it at 0 rather than null.
	 */
	private long swingerLimit;
	private String category;
	/**
	 * Gson reads and writes this field under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson serialises this field through ExtensionJsonConverter instead of its default list
	 * handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public DetectorGroupTypeIdentifiers getidentifiers() {
		return identifiers;
	}

	public void setidentifiers(DetectorGroupTypeIdentifiers value) {
		this.identifiers = value;
	}

	public ArrayList<DetectorGroupTypeRelation> getrelation() {
		return relation;
	}

	public void setrelation(ArrayList<DetectorGroupTypeRelation> value) {
		this.relation = value;
	}

	public DGArmingModeFlags getarmModeFlags() {
		return armModeFlags;
	}

	public void setarmModeFlags(DGArmingModeFlags value) {
		this.armModeFlags = value;
	}

	public long getswingerLimit() {
		return swingerLimit;
	}

	public void setswingerLimit(long value) {
		this.swingerLimit = value;
	}

	public String getcategory() {
		return category;
	}

	public void setcategory(String value) {
		this.category = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	/**
	 * Returns the live list, which the extension helper edits in place with add and remove.
	 */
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
