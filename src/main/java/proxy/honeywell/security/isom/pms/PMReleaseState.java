/*
 * Holds one release record, pairing an id with a PMReleaseType state, plus the shared metadata,
 * extension and expansion fields. Its shape matches PMBypassState with a different state type.
 * Each accessor reads or writes its field directly, so nulls and list references are stored
 * exactly as given.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMReleaseState implements IPMReleaseState, IData {

	private String id;
	private PMReleaseType state;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson uses ExtensionJsonConverter for this list instead of its default element mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Gson delegates this field to ExpansionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public String getid() {
		return id;
	}
	
	@Override
	public void setid(String id) {
		this.id = id;
	}
	
	@Override
	public PMReleaseType getstate() {
		return state;
	}
	
	@Override
	public void setstate(PMReleaseType state) {
		// No check is made, so null clears the release type.
		this.state = state;
	}
	
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}
	
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
