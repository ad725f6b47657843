package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized by name string. getValue returns 11 or 12, not the ordinal.
 */
public enum ExitErrorMode {

    /**Arm the entire panel. */
    @SerializedName("ArmPanel")
    ArmPanel(11),

    /**Do not arm the panel.*/
    @SerializedName("DoNotArmPanel")
    DoNotArmPanel(12);

    private int value;

    ExitErrorMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
