/*
 * Carries a thermostat's configuration as a Gson-mapped object. It holds the device type and
 * subtype, identifiers, relations, omit setting, mode, two set points, threshold limits,
 * supervision interval, beep mode and name, plus the metadata, expansion and extension blocks it
 * shares with the entity, state and list classes. ThermostatEntity pairs one of these with a
 * ThermostatState, and ThermostatConfigList holds many of them. No method does more than read or
 * replace a single field, so this class enforces no rules about valid values.
 */
package proxy.honeywell.security.isom.thermostats;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;

public class ThermostatConfig implements IThermostatConfig, IData {
    /**
     * Kept alongside subType as a list of strings. Setting one never updates the other.
     */
    private ArrayList<String> _subType_id;
    /**
     * Held as a String rather than a numeric type. This class never derives it from
     * supervisionInterval or keeps the two in step.
     */
    private String _supervisionInterval_nanoSecs;
    /**
     * Because it is a primitive, it reads false when the JSON omits it and can never be null,
     * unlike every other field here.
     */
    private boolean beepMode;

    /**
     * Gson reads and writes this field through ExpansionJsonConverter instead of mapping it field
     * by field.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * The extension list goes through ExtensionJsonConverter rather than Gson's default list
     * handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private ThermostatIdentifiers identifiers;

    /**
     * The JSON key is "$metadata", not the field name. Removing the annotation would change the
     * wire format, while renaming the field would not.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private ThermostatMode mode;
    private String name;
    private DeviceOmitType omit;
    private ArrayList<ThermostatRelation> relation;
    /**
     * setPoint and unoccupiedSetPoint share a type but are independent fields, and neither is
     * derived from the other.
     */
    private ThermostatSetPoint setPoint;
    private String subType;
    private String supervisionInterval;
    private ThermostatThresholdLimits thresholdLimits;
    private DeviceType type;
    private ThermostatSetPoint unoccupiedSetPoint;

    /**
     * Getters return the stored reference itself. A caller that changes a returned list or object
     * therefore changes this configuration too.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ThermostatIdentifiers getidentifiers() {
        return this.identifiers;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setidentifiers(ThermostatIdentifiers thermostatIdentifiers) {
        this.identifiers = thermostatIdentifiers;
    }

    /**
     * The list is neither copied nor checked, and it is null until setrelation is called or the
     * JSON supplies it.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ArrayList<ThermostatRelation> getrelation() {
        return this.relation;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setrelation(ArrayList<ThermostatRelation> arrayList) {
        this.relation = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public DeviceType gettype() {
        return this.type;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void settype(DeviceType deviceType) {
        this.type = deviceType;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public DeviceOmitType getomit() {
        return this.omit;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setomit(DeviceOmitType deviceOmitType) {
        this.omit = deviceOmitType;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ArrayList<String> get_subType_id() {
        return this._subType_id;
    }

    /**
     * Replaces the list reference and leaves subType untouched, so the two can disagree.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void set_subType_id(ArrayList<String> arrayList) {
        this._subType_id = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public String getsubType() {
        return this.subType;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setsubType(String str) {
        this.subType = str;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public String get_supervisionInterval_nanoSecs() {
        return this._supervisionInterval_nanoSecs;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void set_supervisionInterval_nanoSecs(String str) {
        this._supervisionInterval_nanoSecs = str;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public String getsupervisionInterval() {
        return this.supervisionInterval;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setsupervisionInterval(String str) {
        this.supervisionInterval = str;
    }

    /**
     * Named getbeepMode rather than isBeepMode. Gson maps fields, not accessors, so the method
     * names have no effect on the JSON.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public boolean getbeepMode() {
        return this.beepMode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setbeepMode(boolean beepMode) {
        this.beepMode = beepMode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ThermostatMode getmode() {
        return this.mode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setmode(ThermostatMode thermostatMode) {
        this.mode = thermostatMode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ThermostatSetPoint getsetPoint() {
        return this.setPoint;
    }

    /**
     * Assignment does no range check against thresholdLimits or mode.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setsetPoint(ThermostatSetPoint thermostatSetPoint) {
        this.setPoint = thermostatSetPoint;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ThermostatSetPoint getunoccupiedSetPoint() {
        return this.unoccupiedSetPoint;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setunoccupiedSetPoint(ThermostatSetPoint thermostatSetPoint) {
        this.unoccupiedSetPoint = thermostatSetPoint;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ThermostatThresholdLimits getthresholdLimits() {
        return this.thresholdLimits;
    }

    /**
     * The limits are stored as given. Nothing here checks that the set points fall within them.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setthresholdLimits(ThermostatThresholdLimits thermostatThresholdLimits) {
        this.thresholdLimits = thermostatThresholdLimits;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public String getname() {
        return this.name;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setname(String str) {
        this.name = str;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public IsomExpansion getExpand() {
        return this.expand;
    }

    /**
     * expand and extension are independent, so setting one leaves the other as it was.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfig
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
