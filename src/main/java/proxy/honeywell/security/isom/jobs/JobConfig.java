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
 * The JobConfig class represents the configuration of a job.
 */
public class JobConfig implements IJobConfig,IData
{
    /**
     * Gson uses these field names as JSON keys under its default naming policy, so renaming a
     * field changes the key it reads and writes. A field stays null when its key is missing from
     * the input.
     */
    private JobIdentifiers identifiers;
    private ArrayList<JobRelation> relation;
    private JobTypes jobType;
    private String subType;
    private ArrayList<JobOperation> operation;
    private JobExecutionMode executionMode;
    /**
     * The JSON key is "$metadata". A "$" prefix cannot be a Java field name here, so the
     * annotation supplies the key.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Extensions are read and written through ExtensionJsonConverter rather than Gson's default
     * list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion is read and written through ExpansionJsonConverter rather than Gson's default
     * object handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    /**
     * Returns the Job identification information.
     */
    public JobIdentifiers getidentifiers()
    {
        return this.identifiers;
    }

    /**
     * Sets the Job identification information.
     */
    public void setidentifiers(JobIdentifiers identifiers)
    {
        this.identifiers = identifiers;
    }

    /**
     * Returns the relations the job relates to.
     */
    public ArrayList<JobRelation> getrelation()
    {
        // Returns the stored list, not a copy, so a caller's edits change this config. It is null
        // if the key was absent.
        return this.relation;
    }

    /**
     * Sets the relations the job relates to.
     */
    public void setrelation(ArrayList<JobRelation> relation)
    {
        // Stores the given list by reference, so later changes the caller makes to it show up
        // here.
        this.relation = relation;
    }

    /**
     * Returns the type of job actions
     */
    public JobTypes getjobType()
    {
        return this.jobType;
    }

    /**
     * Sets the type of job actions
     */
    public void setjobType(JobTypes jobType)
    {
        this.jobType = jobType;
    }

    /**
     * Returns the subtype for the jobtype to perform.
     */
    public String getsubType()
    {
        return this.subType;
    }

    /**
     * Sets the subtype for the jobtype to perform.
     */
    public void setsubType(String subType)
    {
        this.subType = subType;
    }

    /**
     * Returns the list of logical operations to be performed by the Job.
     */
    public ArrayList<JobOperation> getoperation()
    {
        // Returns the stored list, not a copy. It is null when no "operation" key was read.
        return this.operation;
    }

    /**
     * Sets the list of logical operations to be performed by the Job.
     */
    public void setoperation(ArrayList<JobOperation> operation)
    {
        this.operation = operation;
    }

    /**
     * Returns the mode of execution.
     */
    public JobExecutionMode getexecutionMode()
    {
        return this.executionMode;
    }

    /**
     * Sets the mode of execution.
     */
    public void setexecutionMode(JobExecutionMode executionMode)
    {
        this.executionMode = executionMode;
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
