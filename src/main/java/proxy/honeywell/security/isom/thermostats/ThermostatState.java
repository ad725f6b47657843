/*
 * Holds a thermostat's runtime state as a Gson-mapped object: its id, current mode and active set
 * point, eight device status values from the devices package, and the metadata, expansion and
 * extension blocks. It implements IThermostatState, and both ThermostatEntity and
 * ThermostatStateList hold instances of it. Its extension list also carries other named data.
 * ThermostatState_OptimusThermostatExtension stores an OptimusThermostatState there as a JSON
 * string and reads it back by that name.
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
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceDiscoveryState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceReleaseState;
import proxy.honeywell.security.isom.devices.DeviceSupervisionState;
import proxy.honeywell.security.isom.devices.DeviceTamperState;
import proxy.honeywell.security.isom.devices.DeviceTestState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

public class ThermostatState implements IThermostatState, IData {
    /**
     * Has the same type as setPoint and unoccupiedSetPoint in ThermostatConfig, but nothing here
     * copies or compares values between them.
     */
    private ThermostatSetPoint activeSetpoint;
    /**
     * The device status fields are independent, so setting one never changes another. Each stays
     * null until it is set or read from JSON.
     */
    private DeviceBypassState bypassState;
    private DeviceDiscoveryState discoveryState;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Starts null. ThermostatState_OptimusThermostatExtension creates the list on the first
     * SetExtension and then appends to it through getExtension. That relies on the getter
     * returning the live list rather than a copy.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * A plain string id. ThermostatConfig describes identity through a ThermostatIdentifiers
     * object instead, and neither class links the two.
     */
    private String id;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Shares the ThermostatMode type with ThermostatConfig's mode. The two are stored separately,
     * so the state and the configuration can report different modes.
     */
    private ThermostatMode mode;
    private DeviceOmitState omitState;
    private DeviceReleaseState releaseState;
    private DeviceSupervisionState supervisionState;
    private DeviceTamperState tamperState;
    private DeviceTestState testState;
    private DeviceTroubleState troubleState;

    /**
     * Returns the id as stored. No default is assigned, so an unset id is null.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public String getid() {
        return this.id;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setid(String str) {
        this.id = str;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceTroubleState gettroubleState() {
        return this.troubleState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void settroubleState(DeviceTroubleState deviceTroubleState) {
        this.troubleState = deviceTroubleState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceReleaseState getreleaseState() {
        return this.releaseState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setreleaseState(DeviceReleaseState deviceReleaseState) {
        this.releaseState = deviceReleaseState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceOmitState getomitState() {
        return this.omitState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setomitState(DeviceOmitState deviceOmitState) {
        this.omitState = deviceOmitState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceBypassState getbypassState() {
        return this.bypassState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setbypassState(DeviceBypassState deviceBypassState) {
        this.bypassState = deviceBypassState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceTamperState gettamperState() {
        return this.tamperState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void settamperState(DeviceTamperState deviceTamperState) {
        this.tamperState = deviceTamperState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceSupervisionState getsupervisionState() {
        return this.supervisionState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setsupervisionState(DeviceSupervisionState deviceSupervisionState) {
        this.supervisionState = deviceSupervisionState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceDiscoveryState getdiscoveryState() {
        return this.discoveryState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setdiscoveryState(DeviceDiscoveryState deviceDiscoveryState) {
        this.discoveryState = deviceDiscoveryState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public DeviceTestState gettestState() {
        return this.testState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void settestState(DeviceTestState deviceTestState) {
        this.testState = deviceTestState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public ThermostatSetPoint getactiveSetpoint() {
        return this.activeSetpoint;
    }

    /**
     * Stores the reference as given. The set point object may therefore be shared with whatever
     * the caller passed, such as a config's setPoint.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setactiveSetpoint(ThermostatSetPoint thermostatSetPoint) {
        this.activeSetpoint = thermostatSetPoint;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public ThermostatMode getmode() {
        return this.mode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setmode(ThermostatMode thermostatMode) {
        this.mode = thermostatMode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    /**
     * Returns the stored list reference, or null if none has been created yet. Callers that add to
     * it, as the extension helper does, change this state directly.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    /**
     * Replacing the list drops every extension held before, including any embedded
     * OptimusThermostatState entry. Passing null makes the helper's lookup return null.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatState
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
