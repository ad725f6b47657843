/*
 * Wraps a list of DeviceSupervisionState entries with metadata, extension and expansion data for
 * Gson mapping. Fields are set and returned directly, so each one is null until assigned and
 * nothing is validated.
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

public  class DeviceSupervisionStateList implements IDeviceSupervisionStateList,IData
{
	/**
	 * The setter keeps the caller's list and the getter returns that same object, so edits made
	 * through either reference affect this wrapper.
	 */
	private ArrayList<DeviceSupervisionState> supervision;
	@Override
	public java.util.ArrayList<DeviceSupervisionState> getsupervision() {
		return this.supervision;
	}
	@Override
	public void setsupervision(java.util.ArrayList<DeviceSupervisionState> supervision) {
		this.supervision= supervision;	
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
