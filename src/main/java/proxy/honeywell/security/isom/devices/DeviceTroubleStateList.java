/*
 * Wraps a list of DeviceTroubleState entries with metadata, extension and expansion data as a
 * plain Gson-mapped object. Accessors read and write fields directly, so each field is null until
 * it is assigned.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public  class DeviceTroubleStateList implements IDeviceTroubleStateList,IData
{
	/**
	 * The setter keeps the caller's list reference and the getter returns it, so outside edits to
	 * that list show up here.
	 */
	private ArrayList<DeviceTroubleState> troubleState;
	@Override
	public java.util.ArrayList<DeviceTroubleState> gettroubleState() {
		return this.troubleState;
	}
	@Override
	public void settroubleState(java.util.ArrayList<DeviceTroubleState> troubleState) {
		this.troubleState= troubleState;	
	}
    /**
     * Mapped to the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
	private IsomMetadata metadata;
	@Override
	public IsomMetadata getmetadata() {
		return this.metadata;
	}
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}
	/**
	 * Gson converts this field through ExtensionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public java.util.ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}
	@Override
	public void setExtension(java.util.ArrayList<IsomExtension> extension) {
		this.extension= extension;	
	}
	
	/**
	 * Gson converts this field through ExpansionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
