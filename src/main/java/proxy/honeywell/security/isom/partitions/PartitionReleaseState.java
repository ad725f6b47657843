/*
 * Describes one partition's release state for Gson. It holds an id, a PartitionReleaseType in
 * state, an informational State, and six State fields named for preventing unset, part set, part
 * set instant, part set night, full set and full set max. The fields are independent, and nothing
 * here links state to the flags or checks them against each other. The shared metadata, extension
 * and expansion fields follow.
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

public class PartitionReleaseState implements IPartitionReleaseState, IData
{
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * Stays null if the JSON has no state member.
     */
    private PartitionReleaseType state;

    public PartitionReleaseType getstate() {
        return this.state;
    }

    public void setstate(PartitionReleaseType state) {
        this.state = state;
    }

    /**
     * Like each State field here, this is a reference that may be null on its own when the JSON
     * leaves it out.
     */
    private State informational;

    public State getinformational() {
        return this.informational;
    }

    public void setinformational(State informational) {
        this.informational = informational;
    }

    /**
     * The names of the six prevent fields match the readiness fields of PartitionReadyState,
     * except that there is no plain set counterpart to readyForSet.
     */
    private State preventUnset;

    public State getpreventUnset() {
        return this.preventUnset;
    }

    public void setpreventUnset(State preventUnset) {
        this.preventUnset = preventUnset;
    }

    private State preventPartSet;

    public State getpreventPartSet() {
        return this.preventPartSet;
    }

    public void setpreventPartSet(State preventPartSet) {
        this.preventPartSet = preventPartSet;
    }

    private State preventPartSetInstant;

    public State getpreventPartSetInstant() {
        return this.preventPartSetInstant;
    }

    public void setpreventPartSetInstant(State preventPartSetInstant) {
        this.preventPartSetInstant = preventPartSetInstant;
    }

    private State preventPartSetNight;

    public State getpreventPartSetNight() {
        return this.preventPartSetNight;
    }

    public void setpreventPartSetNight(State preventPartSetNight) {
        this.preventPartSetNight = preventPartSetNight;
    }

    private State preventFullSet;

    public State getpreventFullSet() {
        return this.preventFullSet;
    }

    public void setpreventFullSet(State preventFullSet) {
        this.preventFullSet = preventFullSet;
    }

    private State preventFullSetMax;

    public State getpreventFullSetMax() {
        return this.preventFullSetMax;
    }

    public void setpreventFullSetMax(State preventFullSetMax) {
        this.preventFullSetMax = preventFullSetMax;
    }

    /**
     * JSON name is $metadata, set through SerializedName.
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
     * ExtensionJsonConverter handles this list; the getter returns the stored list directly.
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
     * ExpansionJsonConverter handles this field; it is null until set.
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
