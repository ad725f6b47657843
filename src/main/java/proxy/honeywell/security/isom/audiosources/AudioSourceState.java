/*
 * Describes the runtime state of one audio source for Gson mapping: an id plus trouble, omit and
 * recording states taken from the devices and common packages, with metadata, extension and
 * expansion data. Every accessor reads or replaces one field reference without checks.
 */
package proxy.honeywell.security.isom.audiosources;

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

public class AudioSourceState implements IAudioSourceState, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private String id;


    /**
     * Typed with DeviceTroubleState from the devices package, so its JSON shape is whatever that
     * class defines.
     */
    private DeviceTroubleState troubleState;


    /**
     * Likewise typed with DeviceOmitState from the devices package.
     */
    private DeviceOmitState omitState;


    /**
     * RecordingState comes from the common isom package rather than an audio-specific type.
     */
    private RecordingState recordingState;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Handled by ExtensionJsonConverter when Gson reads or writes this state.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public String getid() {
        // The id is a plain string with no format or uniqueness check; it stays null until set or
        // read from JSON.
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public DeviceTroubleState gettroubleState() {
        return troubleState;
    }

    public void settroubleState(DeviceTroubleState troubleState) {
        this.troubleState = troubleState;
    }

    public DeviceOmitState getomitState() {
        return omitState;
    }

    public void setomitState(DeviceOmitState omitState) {
        this.omitState = omitState;
    }

    public RecordingState getrecordingState() {
        return recordingState;
    }

    public void setrecordingState(RecordingState recordingState) {
        this.recordingState = recordingState;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
