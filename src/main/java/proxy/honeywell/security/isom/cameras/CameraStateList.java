/*
 * Groups several camera states into one Gson-mapped object that also carries ISOM metadata under
 * the JSON key "$metadata", extensions and an expansion holder. Gson fills the fields by
 * reflection when parsing, and the accessors only read or replace the stored references.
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

 public class CameraStateList implements ICameraStateList, IData {

	/**
	 * Serialized under the key "state" and null when the JSON lacks it. The getter returns the
	 * live list, so edits made through it change what is written later.
	 */
	private ArrayList<CameraState> state;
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
    
	public ArrayList<CameraState> getstate() {
		return this.state;
	}
	public void setstate(ArrayList<CameraState> stateValue) {
		this.state = stateValue;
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
