package proxy.honeywell.security.isom.jobs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.BinaryResponseHeader;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * The state of each logical Job operation performed
 */
public class JobOperationState implements IJobOperationState, IData
{
    private String id;
    private OperationExecutionStateType state;
    private BinaryResponseHeader responseHeader;
    /**
     * This is a String, so a JSON object or array under the "payload" key makes Gson's parse fail.
     * A string, number or boolean is accepted.
     */
    private String payload;
    /**
     * The annotation maps this field to "$metadata", a key that is not a valid Java field name.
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
     * Returns the operation identifier
     */
    public String getid()
    {
        return this.id;
    }

    /**
     * Sets the operation identifier
     */
    public void setid(String id)
    {
        this.id = id;
    }

    /**
     * Returns the state of the operation
     */
    public OperationExecutionStateType getstate()
    {
        return this.state;
    }

    /**
     * Sets the state of the operation
     */
    public void setstate(OperationExecutionStateType state)
    {
        this.state = state;
    }

    /**
     * Returns the response header of the operation
     */
    public BinaryResponseHeader getresponseHeader()
    {
        // Returns the held header instance, so changes to it affect this operation state.
        return this.responseHeader;
    }

    /**
     * Sets the response header of the operation
     */
    public void setresponseHeader(BinaryResponseHeader responseHeader)
    {
        this.responseHeader = responseHeader;
    }

    /**
     * Returns the payload of the operation.
     */
    public String getpayload()
    {
        return this.payload;
    }

    /**
     * Sets the payload of the operation.
     */
    public void setpayload(String payload)
    {
        this.payload = payload;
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
