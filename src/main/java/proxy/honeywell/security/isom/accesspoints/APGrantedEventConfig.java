/*
 * Holds the settings applied when access is granted at an access point: a partition set type and
 * an automatic part-set flag. It also carries the expansion, extension and "$metadata" fields
 * common to the data classes here, and Gson maps it to and from JSON.
 */
package proxy.honeywell.security.isom.accesspoints;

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

/**
 * Access point Granted event configuration
 */
public class APGrantedEventConfig implements IAPGrantedEventConfig, IData {

	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Gson uses the key "$metadata" for this field.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;


	/**
	 * Null until set. No default type is chosen here.
	 */
	private PartitionSetType partitionSetType;

	/**
	 * This is a primitive, so it reads false when missing from the JSON. It is stored separately
	 * from partitionSetType, and nothing here ties the two together.
	 */
	private boolean autoPartSet;

	public PartitionSetType getpartitionSetType() {
		return this.partitionSetType;
	}

	public void setpartitionSetType(PartitionSetType value) {
		this.partitionSetType = value;
	}

	public boolean getautoPartSet() {
		return this.autoPartSet;
	}

	public void setautoPartSet(boolean value) {
		this.autoPartSet = value;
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
