package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized only as "Immediately" or "OnCodeentry", with the lower-case "e" kept exactly.
 * getValue gives 11 or 12.
 */
public enum ImmediateKeypadEventsDisplay {

    /**Display events at the keypad immediately when they occur. */
    @SerializedName("Immediately")
    Immediately(11),

    /**Display events at the keypad on code entry.*/
    @SerializedName("OnCodeentry")
    OnCodeentry(12);

    private int value;

    ImmediateKeypadEventsDisplay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
