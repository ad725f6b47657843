/*
 * Holds a partition's timer configuration, reduced to a single PartitionSetStateTimerMode value
 * named type, plus the shared metadata, extension and expansion fields, for mapping by Gson.
 * Setters store references and getters return them with no checks.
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

public class PartitionTimerConfig implements IPartitionTimerConfig, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Null until set. Gson reads and writes it under the key "type", so renaming the field changes
	 * the wire format.
	 */
	private PartitionSetStateTimerMode type;

	/**
	 * Returns the stored mode, or null when none was given.
	 */
	@Override
	public PartitionSetStateTimerMode gettype() {
		return this.type;
	}

	@Override
	public void settype(PartitionSetStateTimerMode value) {
		this.type = value;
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
