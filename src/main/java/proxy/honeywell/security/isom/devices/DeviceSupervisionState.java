/*
 * Holds one supervision entry, made of an id and a DeviceSuperVisionType state, along with
 * metadata, extension and expansion data, as a plain object for Gson mapping. Accessors assign and
 * return fields directly, so nothing is validated and each field is null until set.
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

public  class DeviceSupervisionState implements IDeviceSupervisionState,IData
{
	/**
	 * Stored as given, with no null, empty or duplicate check across the entries of a
	 * DeviceSupervisionStateList.
	 */
	private String id;
	@Override
	public String getid() {
		return this.id;
	}
	@Override
	public void setid(String id) {
		this.id= id;	
	}
/**
 * The setter accepts null, and nothing here ties the state value to the id.
 */
private DeviceSuperVisionType state;
	@Override
	public DeviceSuperVisionType getstate() {
		return this.state;
	}
	@Override
	public void setstate(DeviceSuperVisionType state) {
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
