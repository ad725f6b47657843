/*
 * Holds one device's configuration, together with the metadata, extension and expansion parts
 * shared with the other records. The configuration covers its identifiers, its relations, its
 * type, its omit state, sub-type and supervision interval data, and a beep flag. Gson maps each
 * private field to a JSON key of the same name. The exceptions are metadata, which uses
 * "$metadata", and the extension and expansion fields, which go through their converters.
 * DeviceConfig_ISPDevicesExtension adds to and reads from the extension list of an instance.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Used to represent the configuration data for the devices.
 */
public class DeviceConfig implements IDeviceConfig, IData {
    private DeviceIdentifiers identifiers;
    private ArrayList<DeviceRelation> relation;
    private DeviceType type;
    private DeviceOmitType omit;
    /**
     * Serialized under the exact key "_subType_id", underscore included, since no SerializedName
     * annotation renames it.
     */
    private ArrayList<String> _subType_id;
    private String subType;
    /**
     * Kept as a String rather than a number, so any value is stored and written back as given,
     * with no parsing or range check.
     */
    private String _supervisionInterval_nanoSecs;
    private String supervisionInterval;
    /**
     * A primitive, so it starts false and stays false when the JSON has no beepMode key; an absent
     * key and an explicit false cannot be told apart.
     */
    private boolean beepMode;

    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public DeviceIdentifiers getidentifiers() {
        return this.identifiers;
    }

    @Override
    public void setidentifiers(DeviceIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public ArrayList<DeviceRelation> getrelation() {
        return this.relation;
    }

    @Override
    public void setrelation(ArrayList<DeviceRelation> relation) {
        this.relation = relation;
    }

    @Override
    public DeviceType gettype() {
        return this.type;
    }

    @Override
    public void settype(DeviceType type) {
        this.type = type;
    }

    @Override
    public DeviceOmitType getomit() {
        return this.omit;
    }

    @Override
    public void setomit(DeviceOmitType omit) {
        this.omit = omit;
    }

    @Override
    public ArrayList<String> get_subType_id() {
        return this._subType_id;
    }

    @Override
    public void set_subType_id(ArrayList<String> _subType_id) {
        this._subType_id = _subType_id;
    }

    @Override
    public String getsubType() {
        return this.subType;
    }

    @Override
    public void setsubType(String subType) {
        this.subType = subType;
    }

    @Override
    public String get_supervisionInterval_nanoSecs() {
        return this._supervisionInterval_nanoSecs;
    }

    @Override
    public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) {
        this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;
    }

    @Override
    public String getsupervisionInterval() {
        return this.supervisionInterval;
    }

    @Override
    public void setsupervisionInterval(String supervisionInterval) {
        this.supervisionInterval = supervisionInterval;
    }

    /**
     * Never null, unlike the other getters, because the field is a primitive boolean.
     */
    @Override
    public boolean getbeepMode() {
        return this.beepMode;
    }

    @Override
    public void setbeepMode(boolean beepMode) {
        this.beepMode = beepMode;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the live list, which DeviceConfig_ISPDevicesExtension appends to; it is null until
     * it is set here or created there.
     */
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
