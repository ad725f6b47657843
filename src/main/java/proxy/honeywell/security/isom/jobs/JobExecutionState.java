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
 * The state of the Job's execution.
 */
public class JobExecutionState implements IJobExecutionState, IData
{
    /**
     * The field names are the JSON keys "id", "state", "subState" and "operationState". Renaming a
     * field breaks round-tripping with existing JSON.
     */
    private String id;
    private JobExecutionStateType state;
    private String subState;
    /**
     * Holds one entry per logical operation. It is null when the input has no "operationState"
     * key.
     */
    private ArrayList<JobOperationState> operationState;
    /**
     * The annotation supplies the "$metadata" key, which a Java field name cannot spell.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Extensions go through ExtensionJsonConverter instead of Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion goes through ExpansionJsonConverter instead of Gson's default handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the job execution identifier
     */
    public String getid()
    {
        return this.id;
    }

    /**
     * Sets the job execution identifier
     */
    public void setid(String id)
    {
        this.id = id;
    }

    /**
     * Returns the state of the execution
     */
    public JobExecutionStateType getstate()
    {
        return this.state;
    }

    /**
     * Sets the state of the execution
     */
    public void setstate(JobExecutionStateType state)
    {
        this.state = state;
    }

    /**
     * Returns the substate for the execution state.
     */
    public String getsubState()
    {
        return this.subState;
    }

    /**
     * Sets the substate for the execution state.
     */
    public void setsubState(String subState)
    {
        this.subState = subState;
    }

    /**
     * Returns the state of each of the logical operations in the Job
     */
    public ArrayList<JobOperationState> getoperationState()
    {
        // Returns the stored list, not a copy, so changes the caller makes are visible here.
        return this.operationState;
    }

    /**
     * Sets the state of each of the logical operations in the Job
     */
    public void setoperationState(ArrayList<JobOperationState> operationState)
    {
        this.operationState = operationState;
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
