/*
 * Groups a system's configuration and its current state into one Gson-mapped bean, alongside
 * extension, expansion and metadata parts. SystemEntityList collects these, and the state branch
 * leads down through SystemState to SystemConnectionState and its test and trouble records.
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

public class SystemEntity implements ISystemEntity, IData {

	/**
	 * SystemConfig is a separate type; this class only holds the reference, which is null until
	 * set.
	 */
	private SystemConfig config;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Entry point to the connection status chain, and null when the JSON has no state key.
	 */
	private SystemState state;
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	public SystemEntity() {
	}

	public SystemConfig getconfig() {
		return config;
	}

	public void setconfig(SystemConfig config) {
		this.config = config;
	}

	public SystemState getstate() {
		return state;
	}

	public void setstate(SystemState state) {
		this.state = state;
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
