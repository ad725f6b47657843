/*
 * Lists the product resource kinds, each with an integer code from getValue; Gson maps constants
 * by their SerializedName strings.
 */
package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.SerializedName;

//////////////////////////////////////////////////////////////////////
// Enum for Resources
//////////////////////////////////////////////////////////////////////

public enum Resources {
    @SerializedName("config")
    config(10071),
    @SerializedName("identifiers")
    identifiers(10091),

    /**
     * The JSON name has a space; 1 << 30 equals 1073741824.
     */
    @SerializedName("Max Resources")
    Max_Resources(1 << 30);

    private int value;

    /**
     * @param value the Resources value
     */
    Resources(int value) {
        this.value = value;
    }

    /**
     * @return integer value for Resources
     */
    public int getValue() {
        return value;
    }
}
