/*
 * Holds the current states of one detector group as a plain data object that Gson reads and writes
 * by field: an id, six state values (alarm, trouble, release, omit, bypass and supervisory),
 * metadata, an extension list and an expansion object. Every accessor reads or assigns its field
 * directly, with no checks or copies. All fields therefore start null and stay null until they are
 * set or filled from JSON. The helper classes in this package attach extension and expansion data
 * by fetching those objects here and changing them in place.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMAlarmState;
import proxy.honeywell.security.isom.pms.PMBypassState;
import proxy.honeywell.security.isom.pms.PMOmitState;
import proxy.honeywell.security.isom.pms.PMReleaseState;
import proxy.honeywell.security.isom.pms.PMSupervisoryState;
import proxy.honeywell.security.isom.pms.PMTroubleState;

/**
 * class for Detector Group State
 *
 */

public class DetectorGroupState implements IDetectorGroupState, IData {

    /**
     * Gson maps this field to the JSON key "$metadata"; the fields without an annotation use their
     * own names as keys.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    private String id;
    private PMAlarmState alarmState;
    private PMTroubleState troubleState;
    private PMReleaseState releaseState;
    private PMOmitState omitState;
    private PMBypassState bypassState;
    private PMSupervisoryState supervisoryState;

    /**
     * Read and written through ExtensionJsonConverter rather than Gson's default handling, and
     * left null until a helper such as SetExtension creates it.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Also goes through its own converter; SetExpandViewOnDetectorGroupAssignedDevice creates it
     * on first use.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    // region getters / Setters

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public PMAlarmState getalarmState() {
        return this.alarmState;
    }

    public void setalarmState(PMAlarmState alarmState) {
        this.alarmState = alarmState;
    }

    public PMTroubleState gettroubleState() {
        return this.troubleState;
    }

    public void settroubleState(PMTroubleState troubleState) {
        this.troubleState = troubleState;
    }

    public PMReleaseState getreleaseState() {
        return this.releaseState;
    }

    public void setreleaseState(PMReleaseState releaseState) {
        this.releaseState = releaseState;
    }

    public PMOmitState getomitState() {
        return this.omitState;
    }

    public void setomitState(PMOmitState omitState) {
        this.omitState = omitState;
    }

    public PMBypassState getbypassState() {
        return this.bypassState;
    }

    public void setbypassState(PMBypassState bypassState) {
        this.bypassState = bypassState;
    }

    public PMSupervisoryState getsupervisoryState() {
        return this.supervisoryState;
    }

    public void setsupervisoryState(PMSupervisoryState supervisoryState) {
        this.supervisoryState = supervisoryState;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; this is how
     * SetExtension appends entries.
     */
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Returns the stored expansion itself, so the expand helper's writes into its map land on this
     * state.
     */
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
    //endregion getters / Setters

}
