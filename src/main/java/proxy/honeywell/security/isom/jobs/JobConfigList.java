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
 * A JobConfig list class
 */
public class JobConfigList implements IJobConfigList, IData
{
    /**
     * This is read from the "config" key. It stays null, not empty, when the key is missing.
     */
    private ArrayList<JobConfig> config;
    /**
     * The annotation maps this field to "$metadata", a key that cannot be written as a Java field
     * name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Extensions go through ExtensionJsonConverter instead of Gson's default handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion goes through ExpansionJsonConverter instead of Gson's default handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns list of Job Configs
     */
    public ArrayList<JobConfig> getconfig()
    {
        // Returns the live list, so adding or removing entries changes this object.
        return this.config;
    }

    /**
     * Sets list of Job Configs
     */
    public void setconfig(ArrayList<JobConfig> config)
    {
        this.config = config;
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
