/*
 * Wraps one PermissionConfig as a Gson-mapped entity with its own "$metadata", extension list and
 * expansion. The helpers in PermissionEntity_IsomPermissions_eExtension store related credential
 * and file entities in that expansion as JSON text, keyed by relation name.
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

public class PermissionEntity implements IPermissionEntity, IData {
    /**
     * Null until it is set or parsed. The wrapper never creates one itself, so callers that read
     * config fields must check it first.
     */
    private PermissionConfig config;
    public PermissionConfig getconfig() {
        return this.config;
    }

    public void setconfig(PermissionConfig value) {
        this.config = value;
    }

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

    /**
     * Gson maps this through ExpansionJsonConverter. It stays null until the JSON or a
     * SetExpandView helper creates it.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
