/*
 * Reports the state of one patrol as a plain Gson-mapped data object: an id, a PatrolStateValues
 * state, and the $metadata, extension list and expansion. Unlike PatrolConfig, it holds no name or
 * preset list, only the current state.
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

/// <summary>
/// Class of patrol state
/// </summary>
public class PatrolState implements IPatrolState, IData {
    /*$metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * The id is kept as it is set, and nothing here ties it to a PatrolConfig or checks it.
     */
    private String id;
    /**
     * This is an object field rather than a primitive, so it is null when it is unset or missing
     * from the JSON.
     */
    private PatrolStateValues state;

    // extension
    /*extension */	     @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

	/*isomExpansion*/    @JsonAdapter(ExpansionJsonConverter.class)	 private IsomExpansion expand;



    /* Getter and Setter methods for patrolstate*/
    public String getid(){
        return  this.id;
    }
    public void setid(String value){
        this.id = value;
    }

    public PatrolStateValues getstate(){
        return  this.state;
    }
    public void setstate(PatrolStateValues value){
        this.state = value;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    /**
     * As in the other classes, the parameter is named $metadata, while the field itself maps to
     * that JSON key through SerializedName.
     */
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
