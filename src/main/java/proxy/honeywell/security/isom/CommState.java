/*
 * Gson reads and writes the single constant as the JSON string normal.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

public enum CommState {
    @SerializedName("normal")
    CommState_normal
}
