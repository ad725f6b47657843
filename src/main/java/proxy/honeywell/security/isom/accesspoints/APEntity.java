/*
 * Pairs one access point's configuration with its state in a single Gson-mapped bean. The bean
 * also carries the shared expansion, extension and "$metadata" fields, and its accessors store and
 * return references unchanged.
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
import proxy.honeywell.security.isom.pms.PMState;

/**
 * Access point Entity
 */
public class APEntity implements IAPEntity, IData {

	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Serialized under "$metadata". This is separate from the metadata held inside config.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;


	/**
	 * This is a full APConfig, so the entity's JSON nests the whole configuration object,
	 * including its own expand and metadata.
	 */
	private APConfig config;

	/**
	 * This is independent of config. Setting one never changes or checks the other.
	 */
	private PMState state;

	/**
	 * Returns the same APConfig instance, so edits through it affect this entity.
	 */
	@Override
	public APConfig getconfig() {
		return this.config;
	}

	@Override
	public void setconfig(APConfig value) {
		this.config = value;
	}

	@Override
	public PMState getstate() {
		return this.state;
	}

	@Override
	public void setstate(PMState value) {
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
