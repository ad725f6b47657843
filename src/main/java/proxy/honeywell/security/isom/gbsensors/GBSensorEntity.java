/*
 * Pairs one sensor's configuration with its device state, plus metadata, extension and expansion,
 * in a Gson-mapped bean. Its accessors only store or return references, so config and state are
 * set independently and either one may be null.
 */
package proxy.honeywell.security.isom.gbsensors;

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

public class GBSensorEntity implements IGBSensorEntity, IData {

    /**
     * Maps through GBSensorConfig's own fields, so that class's "$metadata" key and converters
     * apply one level down, separately from this object's metadata.
     */
    private GBSensorConfig config;
    /**
     * Nothing here links this state to the config beside it; a caller may set either one without
     * the other.
     */
    private DeviceState state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public GBSensorConfig getconfig() {
        return config;
    }

    public void setconfig(GBSensorConfig config) {
        this.config = config;
    }

    /**
     * Returns the stored reference, or null when the JSON had no state key.
     */
    public DeviceState getstate() {
        return state;
    }

    public void setstate(DeviceState state) {
        this.state = state;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
