/*
 * Wraps a list of KeySwitchEntity objects together with the shared metadata, extension and expand
 * envelope, so Gson can map the set as one JSON object. References pass in and out without
 * copying.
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

public class KeySwitchEntityList implements IKeySwitchEntityList, IData {
	/**
	 * getentity returns this live list, so changes through it alter this wrapper. The list is null
	 * until it is set or read from JSON.
	 */
	private ArrayList<KeySwitchEntity> entity;
	
	/**
	 * This maps to "$metadata" and sits apart from each entity's own metadata.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * ExtensionJsonConverter handles this field and ExpansionJsonConverter handles expand below,
	 * in place of Gson's reflective mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<KeySwitchEntity> getentity() {
		return entity;
	}

	public void setentity(ArrayList<KeySwitchEntity> entity) {
		this.entity = entity;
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
