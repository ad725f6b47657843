/*
 * Wraps a list of LEDConfig objects together with the metadata, extension and expand envelope, so
 * Gson can map the set as one JSON object. The accessors share references with their callers.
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

public class LEDConfigList implements ILEDConfigList, IData {
	
	/**
	 * This is null until it is set or read from JSON. An empty JSON array yields an empty list.
	 */
	private ArrayList<LEDConfig> config;
	
	/**
	 * This maps to "$metadata" and is separate from each listed config's own metadata.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Gson delegates this field to ExtensionJsonConverter and expand below to
	 * ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<LEDConfig> getconfig() {
		return config;
	}

	public void setconfig(ArrayList<LEDConfig> config) {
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
