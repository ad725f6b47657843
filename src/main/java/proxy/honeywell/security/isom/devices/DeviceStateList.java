/*
 * Carries a list of DeviceState entries plus metadata, extension and expansion data as a plain
 * object that Gson maps to and from JSON. Each accessor reads or writes its field directly with no
 * checks, so every field stays null until it is set.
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

public  class DeviceStateList implements IDeviceStateList,IData
{
	/**
	 * The setter keeps the caller's list reference and the getter returns that same list, so a
	 * change made through either side shows up here.
	 */
	private ArrayList<DeviceState> state;
	@Override
	public java.util.ArrayList<DeviceState> getstate() {
		return this.state;
	}
	@Override
	public void setstate(java.util.ArrayList<DeviceState> state) {
		this.state= state;	
	}
    /**
     * Mapped to the JSON key "$metadata" rather than to the field name.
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
	 * Gson converts this field through ExtensionJsonConverter instead of its default list
	 * handling.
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
	 * Gson converts this field through ExpansionJsonConverter instead of its default reflection.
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
