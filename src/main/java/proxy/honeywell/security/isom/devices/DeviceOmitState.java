/*
 * Records the omit state of one device, keyed by its id, with the ISOM metadata, extension and
 * expansion fields that travel with it in JSON. It is the element type that DeviceOmitStateList
 * holds and the type of the omitState field in DeviceState, so the same object shape appears both
 * in lists and nested inside a full device state.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceOmitState implements IDeviceOmitState, IData {
    private String id;
    private DeviceOmitType state;
    /**
     * Serialised under the key $metadata rather than the field name. The annotation is what links
     * the two, so removing it changes the JSON key.
     */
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

    public DeviceOmitType getstate() {
        return this.state;
    }

    public void setstate(DeviceOmitType data) {
        this.state = data;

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
