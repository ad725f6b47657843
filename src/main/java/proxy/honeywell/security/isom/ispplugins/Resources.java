package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.SerializedName;

/**
 * Enum for Resources
 */
public enum Resources {
    /**
     * config and identifiers have the same numbers as in ispproducts.Resources.
     */
    @SerializedName("config")
    config(10071),
    @SerializedName("identifiers")
    identifiers(10091),
    /**
     * The serialized name contains a space, unlike the constant name Max_Resources.
     */
    @SerializedName("Max Resources")
    Max_Resources(1 << 30);

    private int value;

    /**
     * Constructor for Resources class
     *
     * @param value Field in the Resources class
     */
    Resources(int value) {
        this.value = value;
    }

    /**
     * @return value of a field in the Resources class
     */
    public int getValue() {
        return value;
    }
}
