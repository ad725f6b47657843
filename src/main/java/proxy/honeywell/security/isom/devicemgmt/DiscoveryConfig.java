/*
 * Holds a discovery configuration record, made of an ids string and a device id, behind the
 * IDiscoveryConfig accessors. It also carries the metadata, extension and expansion parts found on
 * the other records. Gson maps its private fields to and from JSON. The metadata field uses the
 * key "$metadata", and the extension and expansion fields go through their own converter classes
 * rather than Gson's default mapping.
 */
package proxy.honeywell.security.isom.devicemgmt;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DiscoveryConfig implements IDiscoveryConfig, IData {

    private String ids;

    private String deviceId;
    /**
     * System-managed field. Used to indicate metadata associated with a 'configured device'
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @Override
    public String getids() {
        return this.ids;
    }

    @Override
    public void setids(String ids) {
        this.ids = ids;
    }

    @Override
    public String getdeviceId() {
        return this.deviceId;
    }

    @Override
    public void setdeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object and in what getExtension returns.
     */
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
