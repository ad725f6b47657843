/*
 * Holds one omit record: an id, a PMOmitType state, and an overrideOmit flag, plus the shared
 * metadata, extension and expansion fields. Apart from the extra flag, it has the same shape as
 * the bypass and release state types. Accessors set and return fields with no checks.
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

public class PMOmitState implements IPMOmitState, IData  {

	private String id;
	private PMOmitType state;
	/**
	 * A primitive, so it is false until set or read from JSON. Its value is stored independently
	 * of state.
	 */
	private boolean overrideOmit;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson serializes this list through ExtensionJsonConverter and expand through
	 * ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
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
	public PMOmitType getstate() {
		return state;
	}
	
	@Override
	public void setstate(PMOmitType state) {
		this.state = state;
	}
	
	@Override
	public boolean getoverrideOmit() {
		return overrideOmit;
	}

	@Override
	public void setoverrideOmit(boolean overrideOmit) {
		this.overrideOmit = overrideOmit;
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
