/*
 * Models one credential's state as a Gson bean that pairs a CredentialEnableState with a
 * CredentialTraceState under a "$metadata" block. It also hosts extensions:
 * CredentialState_ProwatchCredentialsExtension appends serialized CredentialPrintDetails to this
 * object's extension list and reads them back by key. The extension list and expansion pass
 * through custom converters instead of Gson's default field handling.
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

public class CredentialState implements ICredentialState , IData
{
    /**
     * Read and written under the JSON key "$metadata" instead of the field name.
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
     * Both nested states are left null until set or present in parsed JSON, so callers check
     * before dereferencing them.
     */
    private CredentialEnableState enableState;
    public CredentialEnableState getenableState(){
        return this.enableState;
    }
    public void setenableState(CredentialEnableState val)
    {
        this.enableState=val;
    }
    private CredentialTraceState traceState;
    public CredentialTraceState gettraceState(){
        return this.traceState;
    }
    public void settraceState(CredentialTraceState val)
    {
        this.traceState=val;
    }
    /**
     * Null until set; the extension helper creates an empty list here on first use. The getter
     * hands back this same list, so callers that add to it change this object.
     */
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
