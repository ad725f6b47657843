/*
 * Records the alarm status of one partition: an id, an overall State and one State per alarm
 * category, each read from and written to JSON by Gson. The metadata field is renamed to the key
 * $metadata, while extension and expansion go through their custom converters. Instances are
 * collected in PartitionAlarmStateList, and the accessors keep and return references without
 * copies, so a State shared between fields or objects shows every change everywhere.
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

public class PartitionAlarmState implements IPartitionAlarmState, IData {

    /**
     * Identifier of the partition this status belongs to; it is not checked for null or uniqueness
     * here.
     */
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * Overall state; the category fields below are separate State objects, and nothing here keeps
     * them consistent with this one.
     */
    private State state;

    public State getstate() {
        return this.state;
    }

    public void setstate(State state) {
        this.state = state;
    }

    private State fire;

    public State getfire() {
        return this.fire;
    }

    public void setfire(State fire) {
        this.fire = fire;
    }

    private State panic;

    public State getpanic() {
        return this.panic;
    }

    public void setpanic(State panic) {
        this.panic = panic;
    }

    private State intruder;

    public State getintruder() {
        return this.intruder;
    }

    public void setintruder(State intruder) {
        this.intruder = intruder;
    }

    private State tamper;

    public State gettamper() {
        return this.tamper;
    }

    public void settamper(State tamper) {
        this.tamper = tamper;
    }

    private State technical;

    public State gettechnical() {
        return this.technical;
    }

    public void settechnical(State technical) {
        this.technical = technical;
    }

    private State always;

    public State getalways() {
        return this.always;
    }

    public void setalways(State always) {
        this.always = always;
    }

    private State carbonMonoxide;

    public State getcarbonMonoxide() {
        return this.carbonMonoxide;
    }

    public void setcarbonMonoxide(State carbonMonoxide) {
        this.carbonMonoxide = carbonMonoxide;
    }

    /**
     * Read and written under the JSON key $metadata rather than metadata, so changing this
     * annotation changes the key in both directions.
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

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
