package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.SerializedName;

/**
 * Enum for Events
 */
public enum Events {
    /**
     * Gson writes and reads this constant as "Max Events", with a space, not as its Java name.
     */
    @SerializedName("Max Events")
    Max_Events(1 << 30);

    private int value;

    /**
     * Constructor for Events class
     *
     * @param value Field in the Events class
     */
    Events(int value) {
        this.value = value;
    }

    /**
     * @return value of a field in the Events class
     */
    public int getValue() {
        return value;
    }
}
