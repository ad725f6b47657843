/*
 * Wraps a list of SystemConnectionState records for JSON exchange through Gson, together with
 * list-level extension, expansion and metadata parts. Each field is a reference set by Gson or a
 * setter, with no copying or checking.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class SystemConnectionStateList implements ISystemConnectionStateList, IData {

	/**
	 * Null, not empty, when the JSON has no connState key or the setter was never called, so
	 * callers must check before iterating.
	 */
	private java.util.ArrayList<SystemConnectionState> connState;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	public SystemConnectionStateList() {
	}

	public java.util.ArrayList<SystemConnectionState> getconnState() {
		return connState;
	}

	/**
	 * Stores the caller's list as is, so later changes to that list change this object.
	 */
	public void setconnState(java.util.ArrayList<SystemConnectionState> connState) {
		this.connState = connState;
	}
	
	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public java.util.ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(java.util.ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
