/*
 * Carries one partition's occupancy as a Gson-mapped bean: an id, a PartitionOccupancyType in
 * state, a count, and the shared metadata, extension and expansion slots.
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

public class PartitionOccupancyState implements IPartitionOccupancyState, IData
{
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * This is a reference, so it stays null when absent, unlike count.
     */
    private PartitionOccupancyType state;

    public PartitionOccupancyType getstate() {
        return this.state;
    }

    public void setstate(PartitionOccupancyType state) {
        this.state = state;
    }

    /**
     * A primitive long, so it reads 0 when the JSON leaves it out, which cannot be told apart from
     * an explicit 0.
     */
    private long count;

    public long getcount() {
        return this.count;
    }

    public void setcount(long count) {
        this.count = count;
    }

    /**
     * Mapped to the JSON name $metadata rather than the field name.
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
     * Custom converters handle this list and the expansion below; both stay null until set or
     * read.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    } 

    public void setExtension(ArrayList<IsomExtension> value) { 
        this.extension = value; 
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    } 

    public void setExpand(IsomExpansion value) { 
        this.expand = value; 
    }
}
