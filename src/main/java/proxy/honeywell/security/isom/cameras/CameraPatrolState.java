/*
 * Carries a camera's patrol states as a Gson-mapped record made of an ISOM id, a list of
 * PatrolState entries, and the usual metadata, extension and expansion slots. Gson reads and
 * writes the private fields by name, with metadata under "$metadata", and the accessors only swap
 * references. CameraState nests one of these in its patrolState field.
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

/**
 * The current patrol states of a Configurable Camera device.<br>
 */
public class CameraPatrolState implements ICameraPatrolState, IData  {
	
	/**
	 * ISOM ID for the CameraPatrolState object.
	 */
	private String id;
	/**
	 * Standard ISOM optional metadata for an object.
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

	/**
	 * Gson writes this list under the key "patrol". It stays null when the JSON has no such key,
	 * and the getter hands out the live list rather than a copy.
	 */
	private ArrayList<PatrolState> patrol;
	public String getid() {
		return this.id;
	}
	public void setid(String idValue) {
		this.id = idValue;
	}
	public ArrayList<PatrolState> getpatrol() {
		return this.patrol;
	}
	public void setpatrol(ArrayList<PatrolState> patrolValue) {
		this.patrol = patrolValue;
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
