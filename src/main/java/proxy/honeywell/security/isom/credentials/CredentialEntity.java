/*
 * Gson-mapped pairing of a credential's CredentialConfig and CredentialState, plus the $metadata,
 * extension and expansion slots. The expand field is the one that
 * CredentialEntity_IsomCredentials_eExtension fills and reads. The extension helpers in
 * CredentialConfig_ProwatchCredentialsExtension act on the nested CredentialConfig, not on this
 * object.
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

public class CredentialEntity implements ICredentialEntity,IData  {
    /**
     * config and state are null until set, so readers of a freshly built entity must check both
     * before use.
     */
    private CredentialConfig config;
    private CredentialState state;
    /**
     * Serialized under $metadata instead of the field name.
     */
    @SerializedName(value ="$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Created on demand by the CredentialEntity_IsomCredentials_eExtension setters. Those helpers'
     * getters return null while it is null.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialConfig getconfig() {
        return config;
    }

    public void setconfig(final CredentialConfig config) {
        this.config = config;
    }

    public CredentialState getstate() {
        return state;
    }

    public void setstate(final CredentialState state) {
        this.state = state;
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
