/*
 * Holds a credential's escort settings as two independent boolean flags, escortRequired and
 * escortCapable, plus "$metadata", extensions and expansion for JSON mapping. Like the other beans
 * here, its setters store values directly.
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

public class EscortConfig implements IEscortConfig , IData
{
    /**
     * Mapped to the JSON key "$metadata" rather than the field name.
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
     * No code ties this flag to escortCapable, so any combination of the two is accepted.
     */
    private boolean escortRequired;
    public boolean getescortRequired(){
        return this.escortRequired;
    }
    public void setescortRequired(boolean val)
    {
        this.escortRequired=val;
    }
    /**
     * Primitive, so it reads false when unset or missing from parsed JSON.
     */
    private boolean escortCapable;
    public boolean getescortCapable(){
        return this.escortCapable;
    }
    public void setescortCapable(boolean val)
    {
        this.escortCapable=val;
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
