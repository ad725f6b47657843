/*
 * Records one partition's omit state for Gson: its id, a PartitionOmitType value, and the
 * metadata, extension and expansion fields that the neighbouring state beans also carry.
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

public class PartitionOmitState implements IPartitionOmitState, IData
{
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * Left null when the JSON has no state member, so callers must not assume a value.
     */
    private PartitionOmitType state;

    public PartitionOmitType getstate() {
        return this.state;
    }

    public void setstate(PartitionOmitType state) {
        this.state = state;
    }

    /**
     * The dollar-prefixed JSON name $metadata is bound here through SerializedName.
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
     * ExtensionJsonConverter, not Gson's default list adapter, decides how this list appears in
     * JSON.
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
     * Also converted by ExpansionJsonConverter; stays null unless set.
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
