/*
 * Holds one sensor's configuration as a Gson-mapped bean, where each private field has a
 * lowercase-named getter and setter that only store or return the reference, with no checks,
 * copies or derived values. Gson reads and writes most fields under their own names. The metadata
 * field uses the JSON key "$metadata", and the extension and expand fields are converted through
 * the annotated converter classes. Lists passed in or returned are shared with the caller, so
 * changing one also changes this object.
 */
package proxy.honeywell.security.isom.gbsensors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceIdentifiers;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceRelation;
import proxy.honeywell.security.isom.devices.DeviceType;

public class GBSensorConfig implements IGBSensorConfig, IData {

    private DeviceIdentifiers identifiers;
    private ArrayList<DeviceRelation> relation;
    private DeviceType type;
    private DeviceOmitType omit;
    /**
     * Kept apart from subType: setting either one leaves the other unchanged, so nothing here
     * keeps the two consistent.
     */
    private ArrayList<String> _subType_id;
    private String subType;
    /**
     * Stored as a String and never parsed or converted here, so any text is accepted. It is also
     * independent of supervisionInterval: writing one does not touch the other.
     */
    private String _supervisionInterval_nanoSecs;
    private String supervisionInterval;
    /**
     * As a primitive with no initializer, this reads false whenever the JSON has no beepMode key,
     * the same as an explicit false, so a missing value cannot be told apart from a disabled one.
     */
    private boolean beepMode;
    /**
     * Any long is accepted without a range check, and a missing key leaves 0.
     */
    private long sensitivity;
    /**
     * Maps this field to the JSON key "$metadata" instead of its field name, so the serialized
     * name and the Java name differ.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private String name;

    /**
     * Gson hands this field to ExtensionJsonConverter instead of its default reflection, so the
     * JSON form of the list is whatever that converter reads and writes.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Converted through ExpansionJsonConverter, not Gson's default field mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public DeviceIdentifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(DeviceIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public ArrayList<DeviceRelation> getrelation() {
        return relation;
    }

    public void setrelation(ArrayList<DeviceRelation> relation) {
        this.relation = relation;
    }

    public DeviceType gettype() {
        return type;
    }

    public void settype(DeviceType type) {
        this.type = type;
    }

    public DeviceOmitType getomit() {
        return omit;
    }

    public void setomit(DeviceOmitType omit) {
        this.omit = omit;
    }

    public ArrayList<String> get_subType_id() {
        return _subType_id;
    }

    public void set_subType_id(ArrayList<String> _subType_id) {
        this._subType_id = _subType_id;
    }

    public String getsubType() {
        return subType;
    }

    public void setsubType(String subType) {
        this.subType = subType;
    }

    public String get_supervisionInterval_nanoSecs() {
        return _supervisionInterval_nanoSecs;
    }

    public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) {
        this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;
    }

    public String getsupervisionInterval() {
        return supervisionInterval;
    }

    public void setsupervisionInterval(String supervisionInterval) {
        this.supervisionInterval = supervisionInterval;
    }

    public boolean getbeepMode() {
        return beepMode;
    }

    public void setbeepMode(boolean beepMode) {
        this.beepMode = beepMode;
    }

    public long getsensitivity() {
        return sensitivity;
    }

    public void setsensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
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
