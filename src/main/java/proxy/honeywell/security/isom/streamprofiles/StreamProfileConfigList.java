/*
 * Wraps a list of StreamProfileConfig entries with metadata, extension and expansion fields in a
 * Gson-mapped bean whose accessors only store and return references.
 */
package proxy.honeywell.security.isom.streamprofiles;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class StreamProfileConfigList implements IStreamProfileConfigList, IData {

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Handled by ExtensionJsonConverter instead of reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Serialized under "$metadata" rather than the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * The JSON key is derived from the field name "streamProfileConfig". The list is null until
	 * set or parsed, so callers must handle null before iterating.
	 */
	private ArrayList<StreamProfileConfig> streamProfileConfig;

	/**
	 * Returns the live list, so adding or removing entries through it changes this object.
	 */
	@Override
	public ArrayList<StreamProfileConfig> getstreamProfileConfig() {
		return streamProfileConfig;
	}

	@Override
	public void setstreamProfileConfig(ArrayList<StreamProfileConfig> streamProfileConfig) {
		this.streamProfileConfig = streamProfileConfig;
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
