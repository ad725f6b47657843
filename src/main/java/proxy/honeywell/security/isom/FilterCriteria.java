package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

/**
 * JSON uses the SerializedName strings, so Max_FilterCriteria appears as "Max FilterCriteria".
 * getValue returns the listed number, so All gives 11, not its ordinal 0.
 */
public enum FilterCriteria {
    /**
     * Enum value All.
     */
    @SerializedName("All")
    All(11),

    /**
     * Enum value Changed.
     */
    @SerializedName("Changed")
    Changed(12),

    /**
     * Enum value Max FilterCriteria.
     */
    @SerializedName("Max FilterCriteria")
    Max_FilterCriteria(1073741824);

    private int value;

    /**
     * Creates a FilterCriteria enum Value.
     *
     * @param val
     *            int value.
     */
    FilterCriteria(final int val) {
        this.value = val;
    }

    /**
     * Gets the int value of the FilterCriteria enum.
     *
     * @return int value.
     */
    public int getValue() {
        return this.value;
    }
}
