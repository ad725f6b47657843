/*
 * Wraps a list of DeviceReleaseState entries with list-level ISOM metadata, extension and
 * expansion fields for Gson. Getters and setters hand the stored references straight through, so
 * two holders of the same list see each other's changes.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceReleaseStateList implements IDeviceReleaseStateList, IData {
    /**
     * The JSON key releaseState comes from this field name. Each element carries its own metadata,
     * extension and expand, separate from the list-level fields below, so the same kind of data
     * can appear at both levels.
     */
    private java.util.ArrayList<DeviceReleaseState> releaseState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public java.util.ArrayList<DeviceReleaseState> getreleaseState() {
        return this.releaseState;
    }

    public void setreleaseState(java.util.ArrayList<DeviceReleaseState> data) {
        this.releaseState = data;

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
