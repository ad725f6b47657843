/*
 * Holds a partition's notification settings as a plain bean that Gson maps to and from JSON. It
 * has lists of state-change confirmations and of release, alarm and trouble indications, two
 * boolean switches, and the common metadata, extension and expansion slots. Getters return the
 * stored list references, so changes made through a returned list change this object.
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

public class PartitionNotificationConfig implements IPartitionNotificationConfig, IData
{
    /**
     * The list fields start as null, not empty, so readers must check for null when the JSON left
     * them out.
     */
    private ArrayList<PartitionSetStateChangeConfirmation> stateChangeConfirm;

    public ArrayList<PartitionSetStateChangeConfirmation> getstateChangeConfirm() {
        return this.stateChangeConfirm;
    }

    public void setstateChangeConfirm(ArrayList<PartitionSetStateChangeConfirmation> stateChangeConfirm) {
        this.stateChangeConfirm = stateChangeConfirm;
    }

    private ArrayList<PartitionReleaseIndication> releaseIndicator;

    public ArrayList<PartitionReleaseIndication> getreleaseIndicator() {
        return this.releaseIndicator;
    }

    public void setreleaseIndicator(ArrayList<PartitionReleaseIndication> releaseIndicator) {
        this.releaseIndicator = releaseIndicator;
    }

    private ArrayList<PartitionAlarmIndication> alarmIndicator;

    public ArrayList<PartitionAlarmIndication> getalarmIndicator() {
        return this.alarmIndicator;
    }

    public void setalarmIndicator(ArrayList<PartitionAlarmIndication> alarmIndicator) {
        this.alarmIndicator = alarmIndicator;
    }

    private ArrayList<PartitionTroubleIndication> troubleIndicator;

    public ArrayList<PartitionTroubleIndication> gettroubleIndicator() {
        return this.troubleIndicator;
    }

    public void settroubleIndicator(ArrayList<PartitionTroubleIndication> troubleIndicator) {
        this.troubleIndicator = troubleIndicator;
    }

    /**
     * This is a primitive, so an unset or omitted value reads as false rather than null.
     */
    private boolean beepMode;

    public boolean getbeepMode() {
        return this.beepMode;
    }

    public void setbeepMode(boolean beepMode) {
        this.beepMode = beepMode;
    }

    private boolean partSetAnnunciation;

    public boolean getpartSetAnnunciation() {
        return this.partSetAnnunciation;
    }

    public void setpartSetAnnunciation(boolean partSetAnnunciation) {
        this.partSetAnnunciation = partSetAnnunciation;
    }

    /**
     * Gson reads and writes this field under the JSON name $metadata instead of the Java field
     * name.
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
     * Serialized through ExtensionJsonConverter instead of Gson's default list handling. The list
     * is null until something is added, and PartitionNotificationConfig_OptimusPartitionsExtension
     * handles that by creating it on first use.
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
     * Serialized through ExpansionJsonConverter; null unless an expansion was set or read from
     * JSON.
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
