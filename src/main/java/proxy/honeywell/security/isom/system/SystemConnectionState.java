/*
 * Holds a system's connection status as a Gson-mapped bean: a ConnectionState value, nested test
 * and trouble records, an id, and extension, expansion and metadata parts. Gson reads and writes
 * the fields directly, so the lowercase getter and setter names do not shape the JSON keys.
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

public class SystemConnectionState implements ISystemConnectionState, IData {

	private ConnectionState state;
	/**
	 * ExtensionJsonConverter, not Gson's default list handling, reads and writes this field.
	 */
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	private String id;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Appears in JSON under "$metadata" rather than "metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	private SystemConnectionTestState testState;
	private SystemConnectionTroubleState troubleState;

	/**
	 * Leaves every field null until a setter or Gson fills it.
	 */
	public SystemConnectionState() {
	}


	public String getid() {
		return id;
	}

	public void setid(String id) {
		this.id = id;
	}

	public ConnectionState getstate() {
		return state;
	}

	public void setstate(ConnectionState state) {
		this.state = state;
	}

	public SystemConnectionTroubleState gettroubleState() {
		return troubleState;
	}

	public void settroubleState(SystemConnectionTroubleState troubleState) {
		this.troubleState = troubleState;
	}

	public SystemConnectionTestState gettestState() {
		return testState;
	}

	public void settestState(SystemConnectionTestState testState) {
		this.testState = testState;
	}
	
	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show in this object.
	 */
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
