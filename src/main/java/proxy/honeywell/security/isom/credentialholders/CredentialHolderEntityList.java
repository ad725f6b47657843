/*
 * Carries a collection of credential holders for JSON transfer. It holds the entity list plus the
 * same fields as a single CredentialHolderEntity: metadata under "$metadata", and extension and
 * expansion fields mapped through the ExtensionJsonConverter and ExpansionJsonConverter adapters.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class CredentialHolderEntityList implements ICredentialHolderEntityList,IData {

    /**
     * Each element carries its own extension and expansion, separate from the list-level extension
     * and expand fields below.
     */
    private ArrayList<CredentialHolderEntity> entity;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list itself, null until set or read from JSON, so adding to it changes
     * this object.
     */
    public ArrayList<CredentialHolderEntity> getentity() {
        return entity;
    }

    public void setentity(ArrayList<CredentialHolderEntity> entity) {
        this.entity = entity;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
