/*
 * Holds one tamper entry: an id, a DeviceTamperType state and two State values for open and closed
 * circuit, plus metadata, extension and expansion data. Every accessor assigns or returns its
 * field directly, so all fields start null and nothing is validated.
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

public  class DeviceTamperState implements IDeviceTamperState,IData
{
	/**
	 * Taken as given; no null, empty or duplicate check is made against other entries in a
	 * DeviceTamperStateList.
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
 * Independent of the two circuit fields below; setting one never changes the others.
 */
private DeviceTamperType state;
	@Override
	public DeviceTamperType getstate() {
		return this.state;
	}
	@Override
	public void setstate(DeviceTamperType state) {
		this.state= state;	
	}
/**
 * openCircuit and closeCircuit are separate State fields with no rule linking them, so both,
 * either or neither may be set.
 */
private State openCircuit;
	@Override
	public  State getopenCircuit() {
		return this.openCircuit;
	}
	@Override
	public void setopenCircuit( State openCircuit) {
		this.openCircuit= openCircuit;	
	}
private  State closeCircuit;
	@Override
	public  State getcloseCircuit() {
		return this.closeCircuit;
	}
	@Override
	public void setcloseCircuit( State closeCircuit) {
		this.closeCircuit= closeCircuit;	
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
