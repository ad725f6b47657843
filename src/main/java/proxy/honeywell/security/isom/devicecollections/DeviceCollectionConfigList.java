/*
 * Wraps a list of DeviceCollectionConfig objects with metadata, extension and expansion fields, so
 * that a whole collection of configs maps to one JSON document. The accessors pass stored
 * references through unchanged.
 */
package proxy.honeywell.security.isom.devicecollections;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceCollectionConfigList implements IDeviceCollectionConfigList, IData {

	/**
	 * Null until set or read from JSON. Gson fills it with DeviceCollectionConfig objects, using
	 * the generic type of the field.
	 */
	private ArrayList<DeviceCollectionConfig> config;
	/**
	 * Maps to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Serialised by ExtensionJsonConverter; the expand field uses ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Returns the stored list itself, so edits made through it change this wrapper.
	 */
	public ArrayList<DeviceCollectionConfig> getconfig() {
		return config;
	}

	public void setconfig(ArrayList<DeviceCollectionConfig> value) {
		this.config = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
