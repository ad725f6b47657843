/*
 * Carries a list of PMBypassState records with the usual metadata, extension and expansion fields.
 * Getters return the stored references and setters replace them, so the list is shared with
 * whoever supplied or fetched it. Unset fields are null.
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

public class PMBypassStateList implements IPMBypassStateList, IData {
	
	private ArrayList<PMBypassState> bypassState;
	/**
	 * Mapped by Gson to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson uses the named converters for this field and for expand, not its reflective default.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public ArrayList<PMBypassState> getbypassState() {
		return bypassState;
	}
	
	@Override
	public void setbypassState(ArrayList<PMBypassState> bypassState) {
		// Stores the given list itself; nothing is copied or checked, and passing null clears it.
		this.bypassState = bypassState;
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
