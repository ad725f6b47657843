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
 * The state of all logical operations for the Job
 */
public class JobState implements IJobState, IData
{
    /**
     * This field is capitalised, unlike the id fields of the other classes, so under the default
     * naming policy its JSON key is "Id", not "id".
     */
    private String Id;
    private JobExecutionState executionState;
    /**
     * The annotation maps this field to the "$metadata" key, which Java cannot use as a field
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
     * Returns the Id of the job
     */
    public String getId()
    {
        return this.Id;
    }

    /**
     * Sets the Id of the job
     */
    public void setId(String id)
    {
        // The lowercase parameter is stored in the capitalised field that Gson serializes.
        this.Id = id;
    }    

    /**
     * Returns the state of the execution for the Job. This contains the logical operations as well as their state
     */
    public JobExecutionState getexecutionState()
    {
        return this.executionState;
    }

    /**
     * Sets the state of the execution for the Job. This contains the logical operations as well as their state
     */
    public void setexecutionState(JobExecutionState executionState)
    {
        this.executionState = executionState;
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
