/*
 * Gson-mapped list wrapper that carries a collection of CredentialEntity objects, with $metadata,
 * extension and expansion slots at the list level. The accessors store and return references
 * directly, so changes made through the list from getentity are seen by this object.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class CredentialEntityList implements ICredentialEntityList,IData  {
    /**
     * Stays null when never set or absent from the JSON, so callers must check it before
     * iterating.
     */
    private ArrayList<CredentialEntity> entity;
    /**
     * Serialized under $metadata.
     */
    @SerializedName(value ="$metadata")
    private IsomMetadata metadata;
    /**
     * Uses ExtensionJsonConverter for JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Uses ExpansionJsonConverter for JSON. It applies to the list as a whole, not to each entity.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<CredentialEntity> getentity() {
        return entity;
    }

    public void setentity(final ArrayList<CredentialEntity> entity) {
        this.entity = entity;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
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

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
