/*
 * Wraps a list of PartitionAlarmState records with its own metadata, extension and expansion, so
 * Gson can read or write a whole collection of partition alarm states as one JSON object. The list
 * is stored by reference, so adding to the returned list changes this object directly.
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

public class PartitionAlarmStateList implements IPartitionAlarmStateList, IData {

    /**
     * Null until set or read; an empty JSON array yields an empty list, and entries are neither
     * sorted nor checked for duplicate ids.
     */
    private ArrayList<PartitionAlarmState> alarmState;

    public ArrayList<PartitionAlarmState> getalarmState() {
        return this.alarmState;
    }

    public void setalarmState(ArrayList<PartitionAlarmState> alarmState) {
        this.alarmState = alarmState;
    }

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
