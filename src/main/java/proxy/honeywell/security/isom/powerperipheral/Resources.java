/*
 * Enumerates the resource names used in PowerPeripheralOperations, each with a JSON name and an
 * integer code that getValue returns.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.SerializedName;

public enum Resources
{
    @SerializedName("supportedOperations")
    supportedOperations(1010),

    @SerializedName("supportedRelations")
    supportedRelations(1011),

    @SerializedName("supportedEvents")
    supportedEvents(1012),

    @SerializedName("supportedCapabilities")
    supportedCapabilities(1013),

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

    /**
     * Gson's default enum handling writes and matches the SerializedName string, including its
     * space, not the int code, which only getValue exposes.
     */
    @SerializedName("Max Resources")
    Max_Resources(1073741824);


    private int value;
     private Resources(int value)
    {
        this.value = value;

    }

    public int getValue() {
        return value;
    }
}
