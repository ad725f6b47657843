package proxy.honeywell.security.isom.jobs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * A list of Job Entities
 */
public class JobEntityList implements IJobEntityList, IData
{
    /**
     * This is read from the "entity" key. It is null, not an empty list, when the key is missing.
     */
    private ArrayList<JobEntity> entity;
    /**
     * The annotation maps this field to the "$metadata" key, which cannot be a Java identifier.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Extensions are handled by ExtensionJsonConverter rather than Gson's defaults.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion is handled by ExpansionJsonConverter rather than Gson's defaults.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the list of Job entities
     */
    public ArrayList<JobEntity> getentity()
    {
        // Returns the stored list itself, so a caller's edits alter this object.
        return this.entity;
    }

    /**
     * Sets the list of Job entities
     */
    public void setentity(ArrayList<JobEntity> entity)
    {
        this.entity = entity;
    }

    /**
     * Returns the ISOM metadata
     */
    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }

    /**
     * Sets the ISOM metadata
     */
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }
    
    /**
     * Returns the ISOM extension
     */
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }

    /**
     * Sets the ISOM extension
     */
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    /**
     * Returns the ISOM expand
     */
    public IsomExpansion getExpand()
    {
        return this.expand;
    }

    /**
     * Sets the ISOM expand
     */
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }
}
