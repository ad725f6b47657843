/*
 * Wraps a list of PermissionConfig objects with its own metadata, extensions and expansion. This
 * keeps data that belongs to the whole collection separate from the values inside each
 * PermissionConfig.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PermissionConfigList implements IPermissionConfigList, IData {
    /**
     * Null unless it is set or present in the JSON. An empty array in the payload gives an empty
     * list instead, so callers that need to tell the two apart must check for null.
     */
    private ArrayList<PermissionConfig> permission;
    public ArrayList<PermissionConfig> getpermission() {
        return this.permission;
    }

    public void setpermission(ArrayList<PermissionConfig> value) {
        this.permission = value;
    }

    /**
     * Read from and written to the "$metadata" JSON key.
     */
    @SerializedName(value="$metadata")
    private IsomMetadata metadata;
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
