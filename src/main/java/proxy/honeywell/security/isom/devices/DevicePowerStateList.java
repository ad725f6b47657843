/*
 * Holds a list of DevicePowerState entries together with list-level ISOM metadata, extension and
 * expansion fields, for Gson to read and write. Setters keep the caller's reference and getters
 * return it unchanged.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DevicePowerStateList implements IDevicePowerStateList, IData {
    /**
     * The JSON key for this list is power, the field name, not powerState, so renaming the field
     * changes what Gson reads and writes. It stays null when the key is missing rather than
     * becoming an empty list.
     */
    private java.util.ArrayList<DevicePowerState> power;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public java.util.ArrayList<DevicePowerState> getpower() {
        return this.power;
    }

    public void setpower(java.util.ArrayList<DevicePowerState> data) {
        this.power = data;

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
