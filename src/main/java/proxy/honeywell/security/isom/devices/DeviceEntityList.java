/*
 * Holds a list of device entities together with the ISOM metadata, extension and expansion data
 * that Gson reads and writes with it. Gson fills and writes the private fields directly, so the
 * JSON keys come from the field names and the $metadata annotation, not from the getters. Setters
 * store the given reference and getters return it, so editing a returned list edits this object.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceEntityList implements IDeviceEntityList, IData {
    private java.util.ArrayList<DeviceEntity> entity;
    /**
     * Gson maps the JSON key $metadata to this field, because a name starting with a dollar sign
     * cannot be a Java field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public java.util.ArrayList<DeviceEntity> getentity() {
        return this.entity;
    }

    public void setentity(java.util.ArrayList<DeviceEntity> data) {
        this.entity = data;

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
