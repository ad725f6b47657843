/*
 * Describes one device's power condition as a mains state and a battery state, identified by id
 * and carried with ISOM metadata, extension and expansion data. Gson maps each private field by
 * name, and the two state fields are independent, so either may be set or null without the other.
 * DeviceState nests one of these under powerState, and DevicePowerStateList holds many.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.BatteryState;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.MainsState;

public class DevicePowerState implements IDevicePowerState, IData {
    /**
     * Identifies the device whose power this describes. It is stored as given, with no format
     * check.
     */
    private String id;
    /**
     * This is set separately from batteryState. Nothing here derives or checks one against the
     * other.
     */
    private MainsState mainsState;
    private BatteryState batteryState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public String getid() {
        return this.id;
    }

    public void setid(String data) {
        this.id = data;

    }

    public MainsState getmainsState() {
        return this.mainsState;
    }

    public void setmainsState(MainsState data) {
        this.mainsState = data;

    }

    public BatteryState getbatteryState() {
        return this.batteryState;
    }

    public void setbatteryState(BatteryState data) {
        this.batteryState = data;

    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata data) {
        this.metadata = data;

    }

    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension) {
        this.extension = extension;

    }

    public honeywell.security.isom.common.IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(honeywell.security.isom.common.IsomExpansion expand) {
        this.expand = expand;

    }

}
