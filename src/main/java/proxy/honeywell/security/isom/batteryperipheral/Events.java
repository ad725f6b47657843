package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.SerializedName;

/**
 * An enumeration of battery peripheral events.
 */
public enum Events {
    /**
     * config.add
     */
    @SerializedName("config.add")
    config_p_add (10010),

    /**
     * config.modify
     */
    @SerializedName("config.modify")
    config_p_modify (10011),

    /**
     * config.delete
     */
    @SerializedName("config.delete")
    config_p_delete (10012),

    /**
     * config.discovery
     */
    @SerializedName("config.discovery")
    config_p_discovery (10013),

    /**
     * omitState.omit
     */
    @SerializedName("omitState.omit")
    omitState_p_omit (10030),

    /**
     * omitState.unOmit
     */
    @SerializedName("omitState.unOmit")
    omitState_p_unOmit (10031),

    /**
     * batteryState.normal
     */
    @SerializedName("batteryState.normal")
    batteryState_p_normal (10100),

    /**
     * batteryState.fail
     */
    @SerializedName("batteryState.fail")
    batteryState_p_fail (10101),

    /**
     * batteryState.discharging
     */
    @SerializedName("batteryState.discharging")
    batteryState_p_discharging (10102),

    /**
     * batteryState.lowBattery
     */
    @SerializedName("batteryState.lowBattery")
    batteryState_p_lowBattery (10103),

    /**
     * fuseState.normal
     */
    @SerializedName("fuseState.normal")
    fuseState_p_normal (10200),

    /**
     * fuseState.fail
     */
    @SerializedName("fuseState.fail")
    fuseState_p_fail (10201),

    /**
     * chargerState.normal
     */
    @SerializedName("chargerState.normal")
    chargerState_p_normal (10300),

    /**
     * chargerState.fail
     */
    @SerializedName("chargerState.fail")
    chargerState_p_fail (10301),

    /**
     * tests.start
     */
    @SerializedName("tests.start")
    tests_p_start (10400),

    /**
     * tests.inProgress
     */
    @SerializedName("tests.inProgress")
    tests_p_inProgress (10401),

    /**
     * tests.stop
     */
    @SerializedName("tests.stop")
    tests_p_stop (10402),

    /**
     * tests.abort
     */
    @SerializedName("tests.abort")
    tests_p_abort (10403),

    /**
     * Max Events
     */
    @SerializedName("Max Events")
    Max_Events (1073741824);

    /**
     * The integer value of the event code.
     */
    private int value;

    /**
     * Constructor for the event enumeration.
     * @param value the integer value of the event code
     */
    Events(int value) {
        // The code lives only in Java. Gson writes the @SerializedName text, such as "config.add",
        // not this number.
        this.value = value;
    }

    /**
     * Returns the integer value of the event code.
     * @return the value of the event code
     */
    public int getValue() {
        // Codes group by prefix: 10010-10013 config, 10030-10031 omitState, 10100-10103
        // batteryState, 10200-10201 fuseState, 10300-10301 chargerState, 10400-10403 tests.
        // Max_Events, at 1073741824, is far above them all.
        return value;
    }
}
