/*
 * Holds one test entry: an ID and a shared State value, with metadata, extension and expansion
 * data, for Gson mapping. Accessors assign and return fields directly, with no validation, so each
 * field is null until set.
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
import proxy.honeywell.security.isom.State;

public  class DeviceTestState implements IDeviceTestState,IData
{
	/**
	 * Spelled ID with getID and setID, unlike the lowercase id and getid of the other state
	 * classes here, so code that handles these classes by name must treat this one apart.
	 */
	private String ID;
	@Override
	public String getID() {
		return this.ID;
	}
	@Override
	public void setID(String ID) {
		this.ID= ID;	
	}
/**
 * Uses the shared State type rather than a device-specific type as the supervision and trouble
 * entries do.
 */
private State state;
	@Override
	public  State getstate() {
		return this.state;
	}
	@Override
	public void setstate( State state) {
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
