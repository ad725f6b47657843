/*
 * Links one access point identifier to an omit type, for use in omit-state lists. Gson maps it to
 * and from JSON along with the expansion, extension and "$metadata" fields, and every accessor
 * stores or returns the value unchanged.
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
import proxy.honeywell.security.isom.pms.PMOmitType;

/**
 * Access point omit state for the API entity
 */
public class APOmitState implements IAPOmitState, IData {
	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Written to and read from JSON as "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;


	/**
	 * Plain string. No format check, trimming or null check happens here.
	 */
	private String id;

	/**
	 * Null until set, so readers must handle a missing omit type.
	 */
	private PMOmitType omitType;

	@Override
	public String getid() {
		return this.id;
	}

	@Override
	public void setid(String value) {
		this.id = value;
	}

	@Override
	public PMOmitType getomitType() {
		return this.omitType;
	}

	@Override
	public void setomitType(PMOmitType value) {
		this.omitType = value;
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
