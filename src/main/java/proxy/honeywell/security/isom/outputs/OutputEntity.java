package proxy.honeywell.security.isom.outputs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceState;

/// <summary>
/// An Output is a device on the system that is considered to have a boolean type value (On/Off).
/// </summary>
public class OutputEntity implements IOutputEntity, IData {
    /// <summary>
    /// An optional list of extensions data that provide legacy and integration specific data.
    /// </summary>
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExtensionJsonConverter handles this entity-level list, which is separate from config's own
     * extensions.
     */
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        extension = value;
    }

    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * The entity-level expansion is distinct from config.getExpand(). The peripheral helper writes
     * only to the latter.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion value) {
        expand = value;
    }

    /// <summary>
    /// The configuration of the device.  Provides data used for device administration.
    /// </summary>
    private OutputConfig config;

    /**
     * Null when the JSON omits config. Callers must check before using the extension helpers.
     */
    public OutputConfig getconfig() {
        return config;
    }

    public void setconfig(OutputConfig value) {
        config = value;
    }

    /// <summary>
    /// The current device state that represents the physical and/or logical state of the device.
    /// </summary>
    private DeviceState state;

    /**
     * Not defaulted, so this is null until set or present in the JSON.
     */
    public DeviceState getstate() {
        return state;
    }

    public void setstate(DeviceState value) {
        state = value;
    }

    /// <summary>
    /// Identifies a location URI for the entity and the Admin and GMT-based timestamps when Created and Edited.
    /// </summary>
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Serialized under the "$metadata" key.
     */
    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata value) {
        metadata = value;
    }

}
