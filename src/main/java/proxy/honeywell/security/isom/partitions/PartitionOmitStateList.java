/*
 * Groups PartitionOmitState entries under omitState for Gson, next to the shared metadata,
 * extension and expansion fields. It adds no logic, so its JSON shape depends only on the field
 * names, these annotations and the two converters.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PartitionOmitStateList implements IPartitionOmitStateList, IData
{
    /**
     * Null rather than empty when the JSON leaves it out. The stored reference is returned and
     * replaced as it is, with no copying.
     */
    private ArrayList<PartitionOmitState> omitState;

    public ArrayList<PartitionOmitState> getomitState() {
        return this.omitState;
    }

    public void setomitState(ArrayList<PartitionOmitState> omitState) {
        this.omitState = omitState;
    }

    /**
     * Bound to the JSON key $metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Uses ExtensionJsonConverter; null until assigned.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    } 

    public void setExtension(ArrayList<IsomExtension> value) { 
        this.extension = value; 
    }

    /**
     * ExpansionJsonConverter controls how this field appears in JSON.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    } 

    public void setExpand(IsomExpansion value) { 
        this.expand = value; 
    }
}
