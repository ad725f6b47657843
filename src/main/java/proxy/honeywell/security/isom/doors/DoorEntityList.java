/*
 * Groups many DoorEntity objects into one Gson-mapped payload that also carries metadata (under
 * "$metadata"), extension and expansion fields. The getters hand back the stored references, so a
 * caller who adds to the returned list changes this object.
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

public class DoorEntityList implements IDoorEntityList, IData
{    
    /**
     * Null until set or read from JSON; a payload without this key leaves it null rather than
     * empty, so callers must check before iterating.
     */
    private ArrayList<DoorEntity> entity;

    /**
     * Relationship metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter, not Gson's default list handling, reads and writes this field.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<DoorEntity> getentity()
    {
        return this.entity;
    }

    public void setentity(ArrayList<DoorEntity> entity)
    {
        this.entity = entity;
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
