package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.BatteryState;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.peripheral.PeripheralTestState;

/**
 * Represents the current state of a battery peripheral device.
 */
public class BatteryPeripheralState implements IBatteryPeripheralState, IData {
    /**
     * This field is used for specifying the unique instance of a battery peripheral device entity. Same <id> value defined in the device’s config attribute is used in the device’s state attribute.
     */
    private String id;

    /**
     * This field indicates the overall health of the battery, representing its readiness for use and any indication of a fault.
     * The `BatteryState` enum values are used to represent different battery states.
     */
    private ArrayList<BatteryState> batteryState;

    /**
     * This field represents a singular value indicating the power level of batteries.
     */
    private long batteryLevel;

    /**
     * The maximum battery standby time, in nanoseconds.
     */
    private String _batteryStandbyTime_nanoSecs;

    /**
     * The maximum battery standby time is the period or interval during which the battery maintains its charge in a low-power consumption state when the peripheral is not activated.
     */
    private String batteryStandbyTime;

    /**
     * The maximum charge cycle time, in nanoseconds.
     */
    private String _batteryChargeTime_nanoSecs;

    /**
     * The maximum charge cycle time is the period or interval during which the battery remains in a charged state.
     * The cycle occurs during which the device fully charges the battery and then stops charging once it reaches its maximum capacity.
     */
    private String batteryChargeTime;



    /**
     * A structure of various device omit states.
     * For example: "neverOmitted", "omitted".
     */
    private DeviceOmitState omitState;

    /**
     * the current status of charging the battery.
     */
    private BatteryChargerState chargerState;

    /**
     * structure including the various
     * test states of a peripheral device.
     * For example: "noTest", "testInProgress".
     */
    private PeripheralTestState testState;

    /**
     * Integral metadata relevant to the peripheral.
     * such as timestamp, etag.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralState' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    /**
     * This field is used for specifying the unique instance of a battery peripheral device entity. Same <id> value defined in the device’s config attribute is used in the device’s state attribute.
     * @return the id of the peripheral device
     */
    public String getid() {
        // Null until set or deserialized. The JSON key is "id".
        return id;
    }

    /**
     * This field is used for specifying the unique instance of a battery peripheral device entity. Same <id> value defined in the device’s config attribute is used in the device’s state attribute.
     * @param id the id of the peripheral device
     */
    public void setid(String id) {
        // Nothing here checks that the id matches the one in the device config. Callers keep the
        // two in step.
        this.id = id;
    }

    /**
     * This field indicates the overall health of the battery, representing its readiness for use and any indication of a fault.
     * The `BatteryState` enum values are used to represent different battery states.
     * @return the batteryState
     */
    public ArrayList<BatteryState> getbatteryState() {
        // A list, so several BatteryState values can hold at once, and duplicates are not removed.
        return batteryState;
    }

    /**
     * This field indicates the overall health of the battery, representing its readiness for use and any indication of a fault.
     * The `BatteryState` enum values are used to represent different battery states.
     * @param batteryState the batteryState
     */
    public void setbatteryState(ArrayList<BatteryState> batteryState) {
        // Keeps the caller's list by reference. An unknown state name in JSON becomes a null
        // entry.
        this.batteryState = batteryState;
    }

    /**
     * This field represents a singular value indicating the power level of batteries.
     * @return the batteryLevel
     */
    public long getbatteryLevel() {
        // A primitive long, so a missing JSON value reads as 0. Zero and absent cannot be told
        // apart.
        return batteryLevel;
    }

    /**
     * This field represents a singular value indicating the power level of batteries.
     * @param batteryLevel the batteryLevel
     */
    public void setbatteryLevel(long batteryLevel) {
        // Stored as given, with no range check. Negative values are kept.
        this.batteryLevel = batteryLevel;
    }

    /**
     * The maximum battery standby time, in nanoseconds.
     * @return the batteryStandbyTime in nanoseconds
     */
    public String get_batteryStandbyTime_nanoSecs() {
        // Text, not a number, so it is returned unparsed.
        return _batteryStandbyTime_nanoSecs;
    }

    /**
     * The maximum battery standby time, in nanoseconds.
     * @param batteryStandbyTime the batteryStandbyTime in nanoseconds
     */
    public void set_batteryStandbyTime_nanoSecs(String batteryStandbyTime) {
        // Writes only the nanoseconds field. batteryStandbyTime is not derived from it or updated.
        this._batteryStandbyTime_nanoSecs = batteryStandbyTime;
    }

    /**
     * The maximum battery standby time is the period or interval during which the battery maintains its charge in a low-power consumption state when the peripheral is not activated.
     * @return the batteryStandbyTime
     */
    public String getbatteryStandbyTime() {
        // Independent of the nanoseconds field, so the two may disagree.
        return batteryStandbyTime;
    }

    /**
     * This field sets the maximum standby time for the battery, which is the period or interval during which the battery maintains its charge but is not actively used by the peripheral.
     * @param batteryStandbyTime the batteryStandbyTime
     */
    public void setbatteryStandbyTime(String batteryStandbyTime) {
        // Writes only this field. The nanoseconds field keeps its old value.
        this.batteryStandbyTime = batteryStandbyTime;
    }

    /**
     * The maximum charge cycle time, in nanoseconds.
     * @return the batteryChargeTime_nanoSecs
     */
    public String get_batteryChargeTime_nanoSecs() {
        // Text, returned unparsed.
        return _batteryChargeTime_nanoSecs;
    }

    /**
     * The maximum charge cycle time, in nanoseconds.
     * @param batteryChargeTime the batteryChargeTime in nanoseconds
     */
    public void set_batteryChargeTime_nanoSecs(String batteryChargeTime) {
        // Writes only the nanoseconds field, despite the parameter name. batteryChargeTime is left
        // unchanged.
        this._batteryChargeTime_nanoSecs = batteryChargeTime;
    }

    /**
     * The maximum charge cycle time is the period or interval during which the battery remains in a charged state.
     * The cycle occurs during which the device fully charges the battery and then stops charging once it reaches its maximum capacity.
     * @return the batteryChargeTime
     */
    public String getbatteryChargeTime() {
        // Independent of the nanoseconds field, so the two may disagree.
        return batteryChargeTime;
    }

    /**
     * This field sets the maximum charge cycle time for the battery, which is the period or interval during which the battery remains in a charged state.
     * The cycle occurs during which the device fully charges the battery and then stops charging once it reaches its maximum capacity.
     * @param batteryChargeTime the batteryChargeTime
     */
    public void setbatteryChargeTime(String batteryChargeTime) {
        // Writes only this field. Nothing keeps the nanoseconds field in step.
        this.batteryChargeTime = batteryChargeTime;
    }

    /**
     * A structure of various device omit states.
     * For example: "neverOmitted", "omitted".
     * @return the omitState
     */
    public DeviceOmitState getomitState() {
        // Returns the shared object, so changes through it change this state.
        return omitState;
    }

    /**
     * A structure of various device omit states.
     * For example: "neverOmitted", "omitted".
     * @param omitState the omitState
     */
    public void setomitState(DeviceOmitState omitState) {
        // Keeps the caller's DeviceOmitState by reference.
        this.omitState = omitState;
    }

    /**
     * The current status of charging the battery.
     * @return the chargerState
     */
    public BatteryChargerState getchargerState() {
        // Null until set or deserialized.
        return chargerState;
    }

    /**
     * The current status of charging the battery.
     * @param chargerState the chargerState
     */
    public void setchargerState(BatteryChargerState chargerState) {
        // Stored by reference.
        this.chargerState = chargerState;
    }

    /**
     * A structure including the various test states of a peripheral device.
     * For example: "noTest", "testInProgress".
     * @return the testState
     */
    public PeripheralTestState gettestState() {
        // Returns the shared test state object.
        return testState;
    }

    /**
     * A structure including the various test states of a peripheral device.
     * For example: "noTest", "testInProgress".
     * @param testState the testState
     */
    public void settestState(PeripheralTestState testState) {
        // Stored by reference.
        this.testState = testState;
    }

    /**
     * Integral metadata relevant to the peripheral.
     * such as timestamp, etag.
     * @return the metadata
     */
    public IsomMetadata getmetadata() {
        // The JSON key is "$metadata" because of @SerializedName. Renaming the field does not
        // change it.
        return metadata;
    }

    /**
     * Integral metadata relevant to the peripheral.
     * such as timestamp, etag.
     * @param metadata the metadata
     */
    public void setmetadata(IsomMetadata metadata) {
        // Stored by reference. Callers keep timestamp and etag current.
        this.metadata = metadata;
    }

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralState' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list, not a copy.
        return extension;
    }

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralState' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @param extension the extension
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Keeps the caller's list by reference.
        this.extension = extension;
    }

    /**
     * @return the expand
     */
    public IsomExpansion getExpand() {
        // Null until set or deserialized.
        return expand;
    }

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // The field annotation routes JSON through ExpansionJsonConverter.
        this.expand = expand;
    }

    
}
