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
 * The list of Job states
 */
public class JobStateList implements IJobStateList, IData
{
    /**
     * This is read from the "state" key. It stays null, not empty, when the key is absent.
     */
    private ArrayList<JobState> state;
    /**
     * The annotation gives the "$metadata" key, which cannot be a Java identifier.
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
     * Returns the list of Job states
     */
    public ArrayList<JobState> getstate()
    {
        // Returns the live list, so a caller's edits change this object.
        return this.state;
    }

    /**
     * Sets the list of Job states
     */
    public void setstate(ArrayList<JobState> state)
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
