/*
 * Wraps a single DoorLatchSenseType value for Gson, with metadata under "$metadata" plus extension
 * and expansion fields. Unlike DoorLatchState it has no id, so the value alone does not say which
 * latch it belongs to.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DoorLatchSenseState implements IDoorLatchSenseState, IData
{    
    /**
     * Null until set or read from JSON; the getter then returns null, not a default enum value.
     */
    private DoorLatchSenseType state;

    /**
     * Relationship metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Serialised through ExpansionJsonConverter; null until set, since nothing here creates it.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public DoorLatchSenseType getstate()
    {
        return this.state;
    }

    /**
     * Accepts null, which clears the state.
     */
    public void setstate(DoorLatchSenseType state)
    {
        this.state = state;
    }

    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    public IsomExpansion getExpand()
    {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }
}
