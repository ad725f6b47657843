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
 * Object representing a single Job in the system
 */
public class JobEntity implements IJobEntity,IData
{
    /**
     * Gson builds these nested objects from the "config" and "state" keys and leaves each null
     * when its key is absent.
     */
    private JobConfig config;
    private JobState state;
    /**
     * The annotation gives the "$metadata" key, because a field cannot be named that way in Java.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Extensions are converted by ExtensionJsonConverter, not by Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion is converted by ExpansionJsonConverter, not by Gson's default handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the Job configuration
     */
    public JobConfig getconfig()
    {
        // Returns the same JobConfig instance that is held here, so changes to it affect this
        // entity.
        return this.config;
    }

    /**
     * Sets the Job configuration
     */
    public void setconfig(JobConfig config)
    {
        this.config = config;
    }

    /**
     * Returns the Job state.
     */
    public JobState getstate()
    {
        return this.state;
    }

    /**
     * Sets the Job state.
     */
    public void setstate(JobState state)
    {
        this.state = state;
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
