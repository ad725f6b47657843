/*
 * Models one door for Gson as a bean that joins its configuration and runtime state with metadata,
 * extension and expansion fields, and writes the metadata under the JSON key "$metadata". Each
 * accessor stores or returns the caller's reference as it is, with no copy or check. The static
 * helpers in DoorEntity_IsomDoors_eExtension work through getExpand and setExpand: they create the
 * expansion on first use, then put JSON text for related cameras, outputs or peripherals into its
 * hashMap.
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

public class DoorEntity implements IDoorEntity, IData
{    
    /**
     * Configuration parameters
     */
    private DoorConfig config;

    /**
     * Runtime state information
     */
    private DoorState state;

    /**
     * Relationship metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public DoorConfig getconfig()
    {
        return this.config;
    }

    public void setconfig(DoorConfig config)
    {
        this.config = config;
    }

    public DoorState getstate()
    {
        return this.state;
    }

    public void setstate(DoorState state)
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

    /**
     * Returns null until something sets it; the expansion helpers test for that before they write.
     */
    public IsomExpansion getExpand()
    {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }
}
