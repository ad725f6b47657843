/*
 * Holds one credential holder as Gson reads and writes it: its config, metadata under the JSON key
 * "$metadata", a list of named extensions and an expansion object. The extension and expansion
 * fields are mapped through the ExtensionJsonConverter and ExpansionJsonConverter adapters instead
 * of Gson's default field mapping.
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

public class CredentialHolderEntity implements ICredentialHolderEntity,IData {

    private CredentialHolderConfig config;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialHolderConfig getconfig() {
        return config;
    }

    public void setconfig(CredentialHolderConfig config) {
        this.config = config;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the stored list itself, null until it is set. The expansion and extension helpers
     * change this entity through these accessors.
     */
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Null until set. SetExpandViewOn helpers create it on first use.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
