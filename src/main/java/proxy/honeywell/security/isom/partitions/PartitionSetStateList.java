/*
 * Wraps a list of PartitionSetState entries with the shared metadata, extension and expansion
 * fields, so Gson can map the whole collection in one object. There is no logic: setters store
 * references and getters return them.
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

public class PartitionSetStateList implements IPartitionSetStateList, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * This is null, not empty, until set, so callers that iterate it should check for null first.
	 */
	private ArrayList<PartitionSetState> setState;

	/**
	 * Returns the live list, so changes a caller makes show up in this object and in any later
	 * serialization.
	 */
	@Override
	public ArrayList<PartitionSetState> getsetState() {
		return this.setState;
	}

	/**
	 * Stores the caller's list without copying it, so later changes to that list also change this
	 * object.
	 */
	@Override
	public void setsetState(ArrayList<PartitionSetState> value) {
		this.setState = value;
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
