/*
 * Carries a connection test status for one system, keyed by id, as a Gson-mapped bean, and
 * SystemConnectionState holds one of these in its testState field. The extension and expansion
 * fields go through their own converter classes, and metadata uses the "$metadata" key.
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

public class SystemConnectionTestState implements ISystemConnectionTestState, IData {

	private String id;
	/**
	 * Gson matches the JSON text to a ConnectionTestState constant, and an unmatched value leaves
	 * the field null.
	 */
	private ConnectionTestState testState;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * ExpansionJsonConverter handles this field instead of Gson's reflective mapping.
	 */
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Fields stay null until a setter or Gson assigns them.
	 */
	public SystemConnectionTestState() {
	}

	public String getid() {
		return id;
	}

	public void setid(String value) {
		this.id = value;
	}

	public ConnectionTestState gettestState() {
		return testState;
	}

	public void settestState(ConnectionTestState value) {
		this.testState = value;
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
