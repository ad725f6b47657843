/*
 * Holds a system's runtime state, which here is one nested SystemConnectionState plus the
 * extension, expansion and metadata parts, mapped to JSON by Gson. SystemEntity refers to it
 * through its state field.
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

public class SystemState implements ISystemState, IData {

	/**
	 * A single nested record, which Gson builds along with its own test and trouble records when
	 * the JSON holds a connectionState object, and leaves null otherwise.
	 */
	private SystemConnectionState connectionState;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	public SystemState() {
	}

	public SystemConnectionState getconnectionState() {
		return connectionState;
	}

	/**
	 * The parameter is named value, unlike the other setters in this class, and the method simply
	 * replaces the reference.
	 */
	public void setconnectionState(SystemConnectionState value) {
		this.connectionState = value;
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
