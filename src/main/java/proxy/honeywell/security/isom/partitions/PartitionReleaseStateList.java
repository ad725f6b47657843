/*
 * Holds a list of partition release states together with the metadata, extension and expansion
 * fields that each of these data classes carries, so Gson can map the whole collection as one
 * object. There is no logic here: each setter stores the reference it is given, and each getter
 * returns that reference unchanged, or null if nothing was set.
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

public class PartitionReleaseStateList implements IPartitionReleaseStateList, IData {

	/**
	 * Gson reads and writes this field under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Gson hands this field to ExtensionJsonConverter instead of using its default list handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Gson hands this field to ExpansionJsonConverter instead of mapping it field by field.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Mapped under its own name "releaseState", so renaming the field changes the JSON key.
	 */
	private ArrayList<PartitionReleaseState> releaseState;
	
	/**
	 * Returns the stored list itself, so a caller adding to it changes this object.
	 */
	@Override
	public ArrayList<PartitionReleaseState> getreleaseState() {
		return this.releaseState;
	}

	@Override
	public void setreleaseState(ArrayList<PartitionReleaseState> value) {
		this.releaseState = value;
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
