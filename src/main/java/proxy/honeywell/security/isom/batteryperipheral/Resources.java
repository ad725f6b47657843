/*
 * Enumerates resource kinds, each carrying an integer code returned by getValue. Gson maps the
 * constants by their SerializedName strings, so JSON holds names such as "fullEntity", not the
 * numbers.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.SerializedName;

public enum Resources {
    @SerializedName("supportedOperations")
    supportedOperations(1010),
    @SerializedName("supportedRelations")
    supportedRelations(1011),
    @SerializedName("supportedEvents")
    supportedEvents(1012),
    @SerializedName("supportedCapabilities")
    supportedCapabilities(1013),
    /**
     * Code 10050 is also used by Relations.PeripheralChildOfPeripheral, so these codes only
     * identify a constant within one enum.
     */
    @SerializedName("fullEntity")
    fullEntity(10050),
    @SerializedName("info")
    info(10051),
    @SerializedName("config")
    config(10071),
    @SerializedName("identifiers")
    identifiers(10091),
    @SerializedName("relations")
    relations(10111),
    @SerializedName("state")
    state(10180),
    @SerializedName("Max Resources")
    Max_Resources(1073741824);

    private int value;

    private Resources(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
