/*
 * Groups DeviceBypassState entries so that the bypass states of several devices are exchanged as
 * one JSON object, with the list under "bypassState" and the metadata under "$metadata". The
 * extension and expansion fields go through their own converter classes, and each accessor reads
 * or overwrites its field directly.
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

/**
 * Used to represent the list of devices with a bypass state.
 */
public class DeviceBypassStateList implements IDeviceBypassStateList, IData {

    /**
     * The list of bypass state for devices.
     */
    private ArrayList<DeviceBypassState> bypassState;

    /**
     * System-managed field. Used to indicate metadata associated with a 'configured device'
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * This annotation picks the converter for this field alone and does not affect the other
     * fields.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list itself, so changes made through it, such as adding an entry, alter
     * this object; it is null until set or filled by Gson.
     */
    @Override
    public ArrayList<DeviceBypassState> getbypassState() {
        return this.bypassState;
    }

    @Override
    public void setbypassState(ArrayList<DeviceBypassState> bypassState) {
        this.bypassState = bypassState;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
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
