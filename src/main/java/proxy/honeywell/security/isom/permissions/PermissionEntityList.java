/*
 * Holds a list of PermissionEntity objects plus list-level "$metadata", extensions and an
 * expansion. It is the entity counterpart of PermissionConfigList.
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

public class PermissionEntityList implements IPermissionEntityList, IData {
    /**
     * The JSON key is "entity", matching the field name, because Gson uses fields rather than the
     * getentity accessor. Renaming the field changes the wire format.
     */
    private ArrayList<PermissionEntity> entity;
    public ArrayList<PermissionEntity> getentity() {
        return this.entity;
    }

    public void setentity(ArrayList<PermissionEntity> value) {
        this.entity = value;
    }

    @SerializedName(value="$metadata")
    private IsomMetadata metadata;
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    /**
     * ExtensionJsonConverter handles this list. Its entries are separate from the extension lists
     * inside each PermissionEntity.
     */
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
