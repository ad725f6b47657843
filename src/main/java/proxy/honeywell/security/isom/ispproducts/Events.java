package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.SerializedName;

//////////////////////////////////////////////////////////////////////
// Enum for Events
//////////////////////////////////////////////////////////////////////

public enum Events {
    /**
     * Written to JSON as "Max Events". 1 << 30 equals 1073741824, which stays below the int sign
     * bit.
     */
    @SerializedName("Max Events")
    Max_Events(1 << 30);

    private int value;

    /**
     * @param value Events value as an integer
     */
    Events(int value) {
        this.value = value;
    }

    /**
     * @return integer value for Events
     */
    public int getValue() {
        return value;
    }
}
