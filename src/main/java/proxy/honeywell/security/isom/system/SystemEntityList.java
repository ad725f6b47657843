/*
 * Wraps a list of SystemEntity records for JSON exchange through Gson, with list-level extension,
 * expansion and metadata parts stored beside the list.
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

public class SystemEntityList implements ISystemEntityList, IData {

	/**
	 * The JSON key is "entity", singular, matching the field name, and the field is null rather
	 * than empty when that key is absent.
	 */
	private java.util.ArrayList<SystemEntity> entity;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Serialized under "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	public SystemEntityList() {
	}

	/**
	 * Hands back the live list, so adding or removing entries through it changes this object.
	 */
	public java.util.ArrayList<SystemEntity> getentity() {
		return entity;
	}

	/**
	 * Keeps the caller's list reference with no copy or null check.
	 */
	public void setentity(java.util.ArrayList<SystemEntity> entity) {
		this.entity = entity;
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
