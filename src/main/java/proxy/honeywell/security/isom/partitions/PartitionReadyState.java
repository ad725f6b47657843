/*
 * Holds one partition's id and seven State fields named for readiness to unset, part set, part set
 * instant, part set night, full set, full set max and set. Gson fills each State field
 * independently from JSON. The usual metadata, extension and expansion slots sit alongside them.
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
import proxy.honeywell.security.isom.State;

public class PartitionReadyState implements IPartitionReadyState, IData
{
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * Each State field is an object reference, so any one of them can be null when the JSON leaves
     * it out, and readers must handle that for each field.
     */
    private State readyForUnset;

    public State getreadyForUnset() {
        return this.readyForUnset;
    }

    public void setreadyForUnset(State readyForUnset) {
        this.readyForUnset = readyForUnset;
    }

    private State readyForPartSet;

    public State getreadyForPartSet() {
        return this.readyForPartSet;
    }

    public void setreadyForPartSet(State readyForPartSet) {
        this.readyForPartSet = readyForPartSet;
    }

    private State readyForPartSetInstant;

    public State getreadyForPartSetInstant() {
        return this.readyForPartSetInstant;
    }

    public void setreadyForPartSetInstant(State readyForPartSetInstant) {
        this.readyForPartSetInstant = readyForPartSetInstant;
    }

    private State readyForPartSetNight;

    public State getreadyForPartSetNight() {
        return this.readyForPartSetNight;
    }

    public void setreadyForPartSetNight(State readyForPartSetNight) {
        this.readyForPartSetNight = readyForPartSetNight;
    }

    private State readyForFullSet;

    public State getreadyForFullSet() {
        return this.readyForFullSet;
    }

    public void setreadyForFullSet(State readyForFullSet) {
        this.readyForFullSet = readyForFullSet;
    }

    private State readyForFullSetMax;

    public State getreadyForFullSetMax() {
        return this.readyForFullSetMax;
    }

    public void setreadyForFullSetMax(State readyForFullSetMax) {
        this.readyForFullSetMax = readyForFullSetMax;
    }

    /**
     * readyForSet is stored apart from the part-set and full-set fields; nothing here derives it
     * from them or keeps them consistent.
     */
    private State readyForSet;

    public State getreadyForSet() {
        return this.readyForSet;
    }

    public void setreadyForSet(State readyForSet) {
        this.readyForSet = readyForSet;
    }

    /**
     * Written and read under the JSON name $metadata.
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
     * Handled by ExtensionJsonConverter. The getter returns the live list, so adding to it changes
     * this object.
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
     * ExpansionJsonConverter reads and writes this field; null until an expansion is set.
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
