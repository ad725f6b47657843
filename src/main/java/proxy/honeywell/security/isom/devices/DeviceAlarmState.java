/*
 * Carries one device's alarm state, a device id paired with a DeviceAlarmType value, together with
 * metadata, extension and expansion parts, for Gson to read and write as JSON. The state is
 * written under the enum constant's serialized name, so a normal state appears as "normal" and the
 * number from getValue is not what goes into the JSON.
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
 * Used to represent the alarm state of a device.
 */

public class DeviceAlarmState implements IDeviceAlarmState, IData {

    /**
     * Device Id.
     */
    private String id;
    /**
     * The alarm state.
     */
    private DeviceAlarmType state;

    /**
     * System-managed field. Used to indicate metadata associated with a 'configured device'
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * The converter named here replaces Gson's own handling for this field only, both when writing
     * and when reading JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getid() {
        return this.id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public DeviceAlarmType getstate() {
        return this.state;
    }

    /**
     * Accepts null, and a null state is left out when Gson writes the object with its default
     * settings.
     */
    @Override
    public void setstate(DeviceAlarmType state) {
        this.state = state;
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
