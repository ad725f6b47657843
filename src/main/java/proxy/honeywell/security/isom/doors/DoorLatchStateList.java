/*
 * Carries a list of DoorLatchState entries as one Gson payload, together with metadata written as
 * "$metadata", extension and expansion fields. Nothing here orders, deduplicates or validates the
 * entries.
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

public class DoorLatchStateList implements IDoorLatchStateList, IData
{    
    /**
     * Null when unset or absent from JSON; an empty JSON array instead gives an empty list, so
     * callers should handle both.
     */
    private ArrayList<DoorLatchState> latchState;

    /**
     * Relationship metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in any
     * later serialisation.
     */
    public ArrayList<DoorLatchState> getlatchState()
    {
        return this.latchState;
    }

    public void setlatchState(ArrayList<DoorLatchState> latchState)
    {
        this.latchState = latchState;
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
