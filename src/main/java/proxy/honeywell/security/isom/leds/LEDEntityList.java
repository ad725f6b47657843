/*
 * Wraps a list of LEDEntity objects together with the shared envelope, so Gson can map the set as
 * one JSON object. References pass through without copying.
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

public class LEDEntityList implements ILEDEntityList, IData {
	/**
	 * getentity returns this live list, so changes through it alter this wrapper. It is null until
	 * it is set or read from JSON.
	 */
	private ArrayList<LEDEntity> entity;
	
	/**
	 * This maps to "$metadata" and is separate from the metadata on each entity.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * ExtensionJsonConverter handles this field and ExpansionJsonConverter handles expand below,
	 * not Gson's reflective mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<LEDEntity> getentity() {
		return entity;
	}

	public void setentity(ArrayList<LEDEntity> entity) {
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
