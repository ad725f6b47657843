/*
 * Holds the settings of one PM collection as a mutable record that Gson maps to and from JSON by
 * field name. Each accessor reads or writes its field directly, with no validation or copying.
 * Lists passed in or returned are therefore shared with the caller. Nested objects such as the
 * identifiers, relations and member configs are held by reference. Three fields carry Gson
 * annotations that change their JSON key or hand their conversion to a converter class.
 */
package proxy.honeywell.security.isom.pmcollections;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMOmitType;

public class PMCollectionConfig implements IPMCollectionConfig, IData {
    private PMCollectionIdentifiers identifiers;
    private ArrayList<PMCollectionRelation> relation;
    private PMCollectionType type;
    private PMOmitType omitType;
    /**
     * As a primitive this flag reads false when the JSON omits it and is never null, so an absent
     * flag looks the same as an explicit false.
     */
    private boolean orderedList;
    private ArrayList<PMCollectionMemberConfig> memberConfig;
    /**
     * Starts at 0 when unset. Being a primitive, Gson always writes it out, while the object
     * fields are left out when null under Gson's default settings.
     */
    private long minActivationsToTrigger;
    /**
     * Both duration fields are kept as raw strings. Nothing here parses them or keeps this one in
     * step with overallDurationForTrigger, so each is read and written on its own.
     */
    private String _overallDurationForTrigger_nanoSecs;
    private String overallDurationForTrigger;
    /**
     * Gson reads and writes this field under the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Gson hands conversion of this list to ExtensionJsonConverter instead of its built-in list
     * handling.
     */
    @JsonAdapter(value = ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Gson hands conversion of this field to ExpansionJsonConverter.
     */
    @JsonAdapter(value = ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public PMCollectionIdentifiers getidentifiers() {
        return this.identifiers;
    }

    @Override
    public void setidentifiers(PMCollectionIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public ArrayList<PMCollectionRelation> getrelation() {
        return this.relation;
    }

    @Override
    public void setrelation(ArrayList<PMCollectionRelation> relation) {
        this.relation = relation;
    }

    @Override
    public PMCollectionType gettype() {
        return this.type;
    }

    @Override
    public void settype(PMCollectionType type) {
        this.type = type;
    }

    @Override
    public PMOmitType getomitType() {
        return this.omitType;
    }

    @Override
    public void setomitType(PMOmitType omitType) {
        this.omitType = omitType;
    }

    @Override
    public boolean getorderedList() {
        return this.orderedList;
    }

    @Override
    public void setorderedList(boolean orderedList) {
        this.orderedList = orderedList;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this config
     * directly.
     */
    @Override
    public ArrayList<PMCollectionMemberConfig> getmemberConfig() {
        return this.memberConfig;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller's later changes show up here.
     * Passing null clears the members.
     */
    @Override
    public void setmemberConfig(ArrayList<PMCollectionMemberConfig> memberConfig) {
        this.memberConfig = memberConfig;
    }

    @Override
    public long getminActivationsToTrigger() {
        return this.minActivationsToTrigger;
    }

    @Override
    public void setminActivationsToTrigger(long minActivationsToTrigger) {
        this.minActivationsToTrigger = minActivationsToTrigger;
    }

    @Override
    public String get_overallDurationForTrigger_nanoSecs() {
        return this._overallDurationForTrigger_nanoSecs;
    }

    @Override
    public void set_overallDurationForTrigger_nanoSecs(String _overallDurationForTrigger_nanoSecs) {
        this._overallDurationForTrigger_nanoSecs = _overallDurationForTrigger_nanoSecs;
    }

    @Override
    public String getoverallDurationForTrigger() {
        return this.overallDurationForTrigger;
    }

    @Override
    public void setoverallDurationForTrigger(String overallDurationForTrigger) {
        this.overallDurationForTrigger = overallDurationForTrigger;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
