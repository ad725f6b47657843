/*
 * Wraps a list of SounderConfig entries in a Gson-mapped bean that also carries metadata,
 * extension and expansion fields, and its accessors only store and return references.
 */
package proxy.honeywell.security.isom.sounders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class SounderConfigList implements ISounderConfigList, IData {

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Uses the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * The JSON key is derived from the field name "sounder". The list stays null until it is set
	 * or read, so callers must handle null before iterating.
	 */
	private ArrayList<SounderConfig> sounder;

	/**
	 * Returns the live list, so edits made through it change this object.
	 */
	@Override
	public ArrayList<SounderConfig> getsounder() {
		return sounder;
	}

	@Override
	public void setsounder(ArrayList<SounderConfig> sounder) {
		this.sounder = sounder;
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
