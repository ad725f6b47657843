/*
 * Holds occupancy limits for an access point: a minimum and a maximum count, each with its own
 * enforce flag. Gson maps this bean to and from JSON, and it also carries the expansion, extension
 * and "$metadata" fields.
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
 * Configuration for the access point occupancy
 */
public class APOccupancyConfig implements IAPOccupancyConfig, IData {

	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Serialized under the key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * This is a primitive long, so it reads 0 when missing from the JSON. It is not checked
	 * against minimumCount: values of 5 for the minimum and 2 for the maximum are stored exactly
	 * as given.
	 */
	private long maximumCount;

	/**
	 * Each enforce flag is a separate primitive that defaults to false. It is stored apart from
	 * its count, so setting a count never turns enforcement on.
	 */
	private boolean minimumCountEnforce;

	private boolean maximumCountEnforce;

	/**
	 * This also defaults to 0, and no setter rejects negative values.
	 */
	private long minimumCount;

	public boolean getminimumCountEnforce() {
		return this.minimumCountEnforce;
	}

	public void setminimumCountEnforce(boolean value) {
		this.minimumCountEnforce = value;
	}

	public boolean getmaximumCountEnforce() {
		return this.maximumCountEnforce;
	}

	public void setmaximumCountEnforce(boolean value) {
		this.maximumCountEnforce = value;
	}

	public long getminimumCount() {
		return this.minimumCount;
	}

	/**
	 * Stores the value as given, with no range or ordering check against maximumCount.
	 */
	public void setminimumCount(long value) {
		this.minimumCount = value;
	}

	public long getmaximumCount() {
		return this.maximumCount;
	}

	public void setmaximumCount(long value) {
		this.maximumCount = value;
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
