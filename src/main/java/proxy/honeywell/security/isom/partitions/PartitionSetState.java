/*
 * Records one set state for a single item, pairing a string id with a PartitionSetType, alongside
 * the shared metadata, extension and expansion fields. PartitionSetStateList carries instances of
 * this class in its list, and PartitionState holds one in its setState field. Every accessor only
 * stores or returns the reference, with no checks.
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
import proxy.honeywell.security.isom.ac.PartitionSetType;

public class PartitionSetState implements IPartitionSetState, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Free-form string. Nothing here checks it for null, emptiness or uniqueness across a list.
	 */
	private String id;
	
	/**
	 * Null until set. Gson also leaves it null when the JSON has no "state" key.
	 */
	private PartitionSetType state;
	
	@Override
	public String getid() {
		return this.id;
	}

	@Override
	public void setid(String value) {
		this.id = value;
	}

	@Override
	public PartitionSetType getstate() {
		return this.state;
	}

	/**
	 * Stores the value as given, so setting null clears the state without any error.
	 */
	@Override
	public void setstate(PartitionSetType value) {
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
