/*
 * Wraps a collection of camera entities in one Gson-mapped object that also carries ISOM metadata
 * under the "$metadata" key, extensions and an expansion holder. Gson fills the private fields by
 * reflection, and the accessors only hand back or replace the stored references.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

 public class CameraEntityList implements ICameraEntityList, IData {

	/**
	 * Serialized under the key "entity" and null when the JSON lacks it. The getter returns this
	 * same list, so changes made through it show up the next time the object is serialized.
	 */
	private ArrayList<CameraEntity> entity;
	/**
	 * Standard ISOM metadata for an object.
	 */
    @SerializedName("$metadata")
	private IsomMetadata metadata;
    /**
	 * ArrayList of extensions.
	 */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
	 * Object to hold expanded structured form data.
	 */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
	public ArrayList<CameraEntity> getentity() {
		return this.entity;
	}
	public void setentity(ArrayList<CameraEntity> entityValue) {
		this.entity = entityValue;
	}
	public IsomMetadata getmetadata()  {
		return this.metadata;
	}
	public void setmetadata(IsomMetadata metadataValue)  {
		this.metadata = metadataValue;
	}
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}
	public IsomExpansion getExpand() {
		return this.expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}
