/*
 * Aggregates the full status of one peripheral. It holds trouble, omit and bypass states from the
 * devices package, plus test, update, mains, battery, communication, active-trouble and resistance
 * sub-states, and each serializes as a nested JSON object. Gson builds the tree recursively, so a
 * PeripheralState's JSON contains the complete PeripheralMainsState, PeripheralTestState and
 * PeripheralResistanceState objects in line. The static helpers for this type create the expansion
 * object when it is null and put JSON strings under keys such as "PeripheralOwnsInterface" into
 * its hashMap. They likewise create and append to the extension list.
 */
package proxy.honeywell.security.isom.peripheral;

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
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

public class PeripheralState implements IPeripheralState, IData {
    private String id;
    /**
     * Each sub-state field is null until it is set or appears in the JSON. A caller chaining into
     * one, for example getmainsState().getvoltageReadingInVolts(), must check for null first,
     * because nothing here creates default objects.
     */
    private DeviceTroubleState troubleState;
    private DeviceOmitState omitState;
    private DeviceBypassState bypassState;
    private PeripheralTestState testState;
    private PeripheralUpdateState updateState;
    /**
     * The setter stores the reference it is given. If one PeripheralMainsState instance is also
     * placed in a PeripheralMainsStateList, a change made through either is seen by both.
     */
    private PeripheralMainsState mainsState;
    private PeripheralBatteryState batteryState;
    private PeripheralCommState commState;
    private PeripheralTroubles activeTroubles;
    private PeripheralResistanceState resistanceState;
    /**
     * Mapped to the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Extension entries added by the static helpers go into this list, and those helpers create it
     * when it is null. Calling setExtension replaces the whole list and drops anything the helpers
     * added.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * The expansion keys written by the helpers live inside this object, so replacing it through
     * setExpand discards them. Gson reads and writes it through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// top-level id attribute of entity
/// </summary>
    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String value) {
        this.id = value;
    }

/// <summary>
/// troubleState attribute of entity
/// </summary>
    @Override
    public DeviceTroubleState gettroubleState() {
        return troubleState;
    }

    @Override
    public void settroubleState(DeviceTroubleState value) {
        this.troubleState = value;
    }

/// <summary>
/// omitState attribute of entity
/// </summary>
    @Override
    public DeviceOmitState getomitState() {
        return omitState;
    }

    @Override
    public void setomitState(DeviceOmitState value) {
        this.omitState = value;
    }

/// <summary>
/// bypassState attribute of entity
/// </summary>
    @Override
    public DeviceBypassState getbypassState() {
        return bypassState;
    }

    @Override
    public void setbypassState(DeviceBypassState value) {
        this.bypassState = value;
    }

/// <summary>
/// testState attribute of entity
/// </summary>
    @Override
    public PeripheralTestState gettestState() {
        return testState;
    }

    @Override
    public void settestState(PeripheralTestState value) {
        this.testState = value;
    }

/// <summary>
/// updateState attribute of entity
/// </summary>
    @Override
    public PeripheralUpdateState getupdateState() {
        return updateState;
    }

    @Override
    public void setupdateState(PeripheralUpdateState value) {
        this.updateState = value;
    }

/// <summary>
/// mainsState attribute of entity
/// </summary>
    @Override
    public PeripheralMainsState getmainsState() {
        return mainsState;
    }

    @Override
    public void setmainsState(PeripheralMainsState value) {
        this.mainsState = value;
    }

/// <summary>
/// batteryState attribute of entity
/// </summary>
    @Override
    public PeripheralBatteryState getbatteryState() {
        return batteryState;
    }

    @Override
    public void setbatteryState(PeripheralBatteryState value) {
        this.batteryState = value;
    }

/// <summary>
/// commState attribute of entity
/// </summary>
    @Override
    public PeripheralCommState getcommState() {
        return commState;
    }

    @Override
    public void setcommState(PeripheralCommState value) {
        this.commState = value;
    }

/// <summary>
/// activeTroubles attribute of entity
/// </summary>
    @Override
    public PeripheralTroubles getactiveTroubles() {
        return activeTroubles;
    }

    @Override
    public void setactiveTroubles(PeripheralTroubles value) {
        this.activeTroubles = value;
    }

/// <summary>
/// resistanceState attribute of entity
/// </summary>
    @Override
    public PeripheralResistanceState getresistanceState() {
        return resistanceState;
    }

    @Override
    public void setresistanceState(PeripheralResistanceState value) {
        this.resistanceState = value;
    }

/// <summary>
/// $metadata attribute of entity
/// </summary>
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
