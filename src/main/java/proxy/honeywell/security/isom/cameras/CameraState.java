/*
 * Gathers a camera's current state into one Gson-mapped record. It holds an ISOM id, the device
 * trouble and omit states, the active camera troubles, a recording state and a nested patrol
 * state, plus metadata, extensions and an expansion holder. Gson fills the private fields by name
 * and writes metadata as "$metadata". CameraEntity holds one of these as its state and
 * CameraStateList groups several, while CameraState_Cameras_eExtension stores peripheral views in
 * its expansion.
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
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

/**
 * Model of the current state of a Configurable Camera device.<br>
 */
public class CameraState implements ICameraState, IData  {

	/**
	 * ISOM ID for the CameraState object.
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
	 * Each field below maps to a JSON key equal to its name and stays null when the JSON leaves it
	 * out. The accessors neither supply defaults nor validate these fields.
	 */
	private DeviceTroubleState troubleState;
	private DeviceOmitState omitState;	
	/**
	 * Uses the camera-specific troubles type, while troubleState above uses the general device
	 * type.
	 */
	private CameraTroubles activeTroubles;
	private RecordingState recordingState;
	/**
	 * Holds a whole CameraPatrolState, with its own id and metadata, rather than the bare patrol
	 * list.
	 */
	private CameraPatrolState patrolState;
	public String getid() {
		return this.id;
	}
	public void setid(String idValue) {
		this.id = idValue;
	}
	public DeviceTroubleState gettroubleState() {
		return this.troubleState;
	}
	public void settroubleState(DeviceTroubleState troubleStateValue) {
		this.troubleState = troubleStateValue;
	}
	public DeviceOmitState getomitState() {
		return this.omitState;
	}
	public void setomitState(DeviceOmitState omitStateValue) {
		this.omitState = omitStateValue;
	}
	public CameraTroubles getactiveTroubles() {
		return this.activeTroubles;
	}
    public void setactiveTroubles(CameraTroubles activeTroublesValue) {
		this.activeTroubles = activeTroublesValue;
	}
	public RecordingState getrecordingState() {
		return this.recordingState;
	}
	public void setrecordingState(RecordingState recordingStateValue) {
		this.recordingState = recordingStateValue;
	}
	public CameraPatrolState getpatrolState() {
		return this.patrolState;
	}
	public void setpatrolState(CameraPatrolState patrolStateValue) {
		this.patrolState = patrolStateValue;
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
