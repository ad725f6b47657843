/*
 * Wraps a list of APConfig objects, together with the expansion, extension and "$metadata" fields
 * that each data class here carries, so that Gson can map the whole set as one JSON document.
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

/**
 * List of access point configurations
 */
public class APConfigList implements IAPConfigList, IData {
	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This is written to JSON as "$metadata". The list's metadata is separate from the metadata
	 * inside each contained APConfig.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Null until set. Each element is a full APConfig with its own nested objects.
	 */
	private ArrayList<APConfig> accessPoints;

	/**
	 * Returns the stored list itself. Adding or removing entries through it changes this object.
	 */
	@Override
	public ArrayList<APConfig>  getaccessPoints() {
		return this.accessPoints;
	}

	@Override
	public void setaccessPoints(ArrayList<APConfig>  value) {
		this.accessPoints = value;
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
