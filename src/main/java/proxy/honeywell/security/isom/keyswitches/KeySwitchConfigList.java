/*
 * Wraps a list of KeySwitchConfig objects together with the same metadata, extension and expand
 * envelope that each config carries, so Gson can map the whole set as one JSON object. The
 * accessors store and return references without copying them.
 */
package proxy.honeywell.security.isom.keyswitches;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class KeySwitchConfigList implements IKeySwitchConfigList, IData {
	
	/**
	 * This is null until it is set, or until Gson finds the key in JSON. An empty JSON array gives
	 * an empty list, not null.
	 */
	private ArrayList<KeySwitchConfig> config;
	
	/**
	 * This maps to "$metadata" and is separate from the metadata inside each listed config.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Conversion goes through ExtensionJsonConverter. expand below uses ExpansionJsonConverter
	 * instead of reflective mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<KeySwitchConfig> getconfig() {
		return config;
	}

	public void setconfig(ArrayList<KeySwitchConfig> config) {
		this.config = config;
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
