/*
 * Gson writes the constants as USER and ID; getValue's 11 and 12 are not used for that.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.SerializedName;

public enum ValueType {

    @SerializedName("USER") USER(11),
    @SerializedName("ID") ID(12);

    private ValueType(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
