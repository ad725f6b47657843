/*
 * Salvo view display states, each pairing a fixed integer code with the name Gson reads and writes
 * in JSON for it.
 */
package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.SerializedName;

/**
 * This is the Salvo View Display State.
 */
public enum SalvoViewDisplayState {

    @SerializedName("Displayed")
    Displayed(11),

    @SerializedName("Hidden")
    Hidden(12),

    @SerializedName("Max SalvoViewStates")
    Max_SalvoViewStates(0x40000000);
    private int value;
    private SalvoViewDisplayState(int value) {
        this.value = value;
    }
    /**
     * Returns the code given at construction, for example 12 for Hidden.
     */
    public int getValue() {
        return this.value;
    }

}
