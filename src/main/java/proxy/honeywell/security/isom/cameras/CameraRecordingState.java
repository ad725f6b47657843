/*
 * Pairs an ISOM id with one RecordingState value as a Gson-mapped record, alongside metadata under
 * "$metadata", extensions and an expansion holder. Gson sets the private fields directly when
 * parsing, and the getters and setters do no checks. CameraState holds a bare RecordingState,
 * whereas this type gives the recording state its own id and metadata.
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
import proxy.honeywell.security.isom.RecordingState;

/**
 * State Model for Camera Recording Data.<br>
 */
public class CameraRecordingState implements ICameraRecordingState, IData  {
	
	/**
	 * ISOM ID for the CameraRecordingState object.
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
	 * Serialized under "recordingState". It stays null unless the JSON supplies it or
	 * setrecordingState is called, so readers must check it before use.
	 */
	private RecordingState recordingState;
	public String getid() {
		return this.id;
	}
	public void setid(String idValue) {
		this.id = idValue;
	}
	public RecordingState getrecordingState() {
		return this.recordingState;
	}
	public void setrecordingState(RecordingState recordingStateValue) {
		this.recordingState = recordingStateValue;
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
