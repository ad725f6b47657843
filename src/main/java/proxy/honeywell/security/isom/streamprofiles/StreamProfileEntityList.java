/*
 * Carries a list of StreamProfileEntity objects plus metadata, extension and expansion fields as a
 * Gson-mapped bean whose accessors pass references straight through.
 */
package proxy.honeywell.security.isom.streamprofiles;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class StreamProfileEntityList implements IStreamProfileEntityList, IData {

	/**
	 * The JSON key follows the field name "entity". The list is null until set or parsed, so
	 * callers must handle null before iterating.
	 */
	private ArrayList<StreamProfileEntity> entity;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Handled by ExtensionJsonConverter instead of reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Serialized under "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Returns the stored list itself, so edits made through it change this object.
	 */
	@Override
	public ArrayList<StreamProfileEntity> getentity() {
		return entity;
	}

	/**
	 * Stores the caller's list without copying it, so later changes the caller makes to that list
	 * are seen here.
	 */
	@Override
	public void setentity(ArrayList<StreamProfileEntity> entity) {
		this.entity = entity;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
