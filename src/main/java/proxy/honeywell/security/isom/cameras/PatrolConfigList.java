/*
 * Wraps a list of PatrolConfig objects as one Gson-mapped data object, with $metadata, the
 * extension list and the expansion alongside. It adds no lookup or ordering logic, so callers read
 * or replace the whole list.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PatrolConfigList implements IPatrolConfigList, IData {

    /**
     * This is null until it is set or present in the JSON, while an empty JSON array gives an
     * empty list instead.
     */
    private ArrayList<PatrolConfig> patrol;

    /*$metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    // extension
    /*extension */	     @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

	/*isomExpansion*/    @JsonAdapter(ExpansionJsonConverter.class)	 private IsomExpansion expand;



    /* Getter and Setter methods for patrolConfigList*/

    public ArrayList<PatrolConfig> getpatrol(){
        // Returns the stored list itself, so changes made through it affect this object.
        return  this.patrol;
    }

    /**
     * Replaces the whole list reference. No entries are copied or merged, and entries with
     * duplicate ids are kept as they are.
     */
    public void setpatrol(ArrayList<PatrolConfig> value){
        this.patrol = value;
    }


    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    // extension
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension= value;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
