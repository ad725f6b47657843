/*
 * Wraps a list of PartitionState entries, each the full state of one partition, with the shared
 * metadata, extension and expansion fields, for mapping by Gson as one object. Setters store
 * references and getters return them without copying or checks.
 */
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

public class PartitionStateList implements IPartitionStateList, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Null until set. Its JSON key is "state", taken from the field name.
	 */
	private ArrayList<PartitionState> state;

	/**
	 * Returns the live list, so callers that add or remove entries modify this object directly.
	 */
	@Override
	public ArrayList<PartitionState> getstate() {
		return this.state;
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	@Override
	public void setstate(ArrayList<PartitionState> value) {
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

	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}

}
