/*
 * Three priority levels; the Gson serialized names are capitalised exactly as the constants, such
 * as Critical.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.SerializedName;

public enum EventPriority {
    @SerializedName("Critical")
    Critical,
    @SerializedName("Alert")
    Alert,
    @SerializedName("Emergency")
    Emergency
}
