/*
 * Records a connection trouble status as a Gson-mapped bean: an id, an error text and a reachable
 * flag, plus extension, expansion and metadata parts. SystemConnectionState holds one in its
 * troubleState field.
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

public class SystemConnectionTroubleState implements ISystemConnectionTroubleState, IData {

	private String id;
	/**
	 * Free text with no format enforced here, and null when the JSON omits it.
	 */
	private String connError;
	/**
	 * A primitive, so it reads false when the JSON omits it, and a missing value and an explicit
	 * false look the same to callers.
	 */
	private boolean reachable;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public SystemConnectionTroubleState() {
	}

	public String getid() {
		return id;
	}

	public void setid(String value) {
		this.id = value;
	}

	/**
	 * Uses the get prefix, not is, for this boolean, but Gson ignores accessors, so the JSON key
	 * stays "reachable".
	 */
	public boolean getreachable() {
		return reachable;
	}

	public void setreachable(boolean value) {
		this.reachable = value;
	}

	public String getconnError() {
		return connError;
	}

	public void setconnError(String value) {
		this.connError = value;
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
