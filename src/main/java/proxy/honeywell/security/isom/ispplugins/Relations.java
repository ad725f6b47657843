package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.SerializedName;

/**
 * Enum for Relations
 */
public enum Relations {
    /**
     * Gson's default enum handling uses these strings, not getValue.
     */
    @SerializedName("PlugInsAssignedPermissions")
    PlugInsAssignedPermissions(10001),
    @SerializedName("PlugInAssociatedWithApps")
    PlugInAssociatedWithApps(10002),
    /**
     * 1 << 30 is 1073741824, the largest power of two a positive int can hold.
     */
    @SerializedName("Max Relations")
    Max_Relations(1 << 30);

    private int value;

    /**
     * Constructor for Relations class
     *
     * @param value Field in the Relations class
     */
    Relations(int value) {
        this.value = value;
    }

    /**
     * @return value of a field in the Relations class
     */
    public int getValue() {
        return value;
    }
}
