/*
 * Pairs an LED's configuration with its current state, adds the metadata, extension and expand
 * envelope, and exposes it all as one Gson-mapped entity object. The accessors store and return
 * references without copying them.
 */
package proxy.honeywell.security.isom.leds;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class LEDEntity implements ILEDEntity, IData {
	/**
	 * config and state are independent objects, each with its own metadata, extension and expand.
	 * Nothing here ties the state's id to the config's identifiers.
	 */
	private LEDConfig config;
	/**
	 * This stays null unless it is set, so a caller must check it before reading indicator values.
	 */
	private LEDState state;
	
	/**
	 * This maps to "$metadata" at entity level, apart from the envelopes on config and state.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Converted by ExtensionJsonConverter, with expand below handled by ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public LEDConfig getconfig() {
		return config;
	}

	public void setconfig(LEDConfig config) {
		this.config = config;
	}

	public LEDState getstate() {
		return state;
	}

	public void setstate(LEDState state) {
		this.state = state;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}
