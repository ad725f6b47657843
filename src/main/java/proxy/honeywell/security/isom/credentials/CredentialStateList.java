/*
 * Wraps a list of CredentialState entries with its own metadata, extensions and expansion, so a
 * batch of credential states travels as one JSON object.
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

public class CredentialStateList implements ICredentialStateList , IData
{
    /**
     * Mapped to the JSON key "$metadata", the same key each contained CredentialState uses for its
     * own metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    public IsomMetadata getmetadata(){
        return this.metadata;
    }
    public void setmetadata(IsomMetadata val)
    {
        this.metadata=val;
    }
    /**
     * Each element carries its own metadata, enable state and trace state. The list is null until
     * set or parsed, so check it before iterating.
     */
    private ArrayList<CredentialState> credentialState;
    public ArrayList<CredentialState> getcredentialState(){
        return this.credentialState;
    }
    public void setcredentialState(ArrayList<CredentialState> val)
    {
        this.credentialState=val;
    }
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> val)
    {
        this.extension = val;
    }
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    public void setExpand(IsomExpansion val)
    {
        this.expand = val;
    }

}
