/*
 * Wraps a list of DeviceCollectionEntity records with metadata, extension and expansion fields, so
 * that many entities travel as one JSON document. Each accessor stores or returns the given
 * reference without copying.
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

public class DeviceCollectionEntityList implements IDeviceCollectionEntityList, IData {

	/**
	 * Null until set or read from JSON. getentity returns this same list, so additions made
	 * through it land here.
	 */
	private ArrayList<DeviceCollectionEntity> entity;
	/**
	 * Maps to the JSON key "$metadata" instead of the field name.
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

	public ArrayList<DeviceCollectionEntity> getentity() {
		return entity;
	}

	public void setentity(ArrayList<DeviceCollectionEntity> value) {
		this.entity = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	/**
	 * Returns the live list; setExtension replaces the reference outright.
	 */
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
