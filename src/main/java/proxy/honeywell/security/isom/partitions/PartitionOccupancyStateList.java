/*
 * Wraps a list of PartitionOccupancyState entries with the common metadata, extension and
 * expansion slots, so the occupancy of a group of partitions can be sent or read as one Gson
 * object.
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

public class PartitionOccupancyStateList implements IPartitionOccupancyStateList, IData
{
    /**
     * Null until set or read from JSON. The getter hands back the stored list itself, so a caller
     * that edits it edits this object.
     */
    private ArrayList<PartitionOccupancyState> occupancyState;

    public ArrayList<PartitionOccupancyState> getoccupancyState() {
        return this.occupancyState;
    }

    public void setoccupancyState(ArrayList<PartitionOccupancyState> occupancyState) {
        this.occupancyState = occupancyState;
    }

    /**
     * Serialized as $metadata; Gson uses that name both when writing and when reading.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    } 

    public void setExtension(ArrayList<IsomExtension> value) { 
        this.extension = value; 
    }

    /**
     * Read and written through ExpansionJsonConverter rather than the default Gson mapping.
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
