/*
 * Wraps one StreamProfileConfig with metadata, extension and expansion fields in a Gson-mapped
 * bean; unlike SounderEntity, it holds no state field.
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

public class StreamProfileEntity implements IStreamProfileEntity, IData {

	/**
	 * Held by reference, so getconfig returns the same instance another list may hold, and edits
	 * made through it show up everywhere that instance is referenced.
	 */
	private StreamProfileConfig config;
	/**
	 * Converted by ExpansionJsonConverter rather than reflection.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Mapped to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@Override
	public StreamProfileConfig getconfig() {
		return config;
	}

	@Override
	public void setconfig(StreamProfileConfig config) {
		this.config = config;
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

	/**
	 * Replaces the whole expansion object, so entries stored in the previous one are not carried
	 * over.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
