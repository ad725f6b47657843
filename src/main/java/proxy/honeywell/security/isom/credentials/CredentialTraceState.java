/*
 * Records a credential's trace status as a Gson bean: a string id, an on/off flag and the last
 * access details, plus "$metadata", extensions and expansion. CredentialState holds one of these
 * as its trace state.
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

public class CredentialTraceState implements ICredentialTraceState , IData
{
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
     * A string here, unlike the long id declared by IIdentifiers.
     */
    private String id;
    public String getid(){
        return this.id;
    }
    public void setid(String val)
    {
        this.id=val;
    }
    /**
     * Primitive boolean, so an unset value or a missing JSON key reads false and cannot be told
     * apart from an explicit false.
     */
    private boolean state;
    public boolean getstate(){
        return this.state;
    }
    public void setstate(boolean val)
    {
        this.state=val;
    }
    /**
     * Nested object that stays null until it is set or appears in parsed JSON.
     */
    private LastAccessDetails lastAccessDetails;
    public LastAccessDetails getlastAccessDetails(){
        return this.lastAccessDetails;
    }
    public void setlastAccessDetails(LastAccessDetails val)
    {
        this.lastAccessDetails=val;
    }
    /**
     * Written and read through ExtensionJsonConverter, as the expansion below is through
     * ExpansionJsonConverter.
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
