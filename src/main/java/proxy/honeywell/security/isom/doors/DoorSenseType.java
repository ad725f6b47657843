/*
 * Two door positions, open and closed; Gson serializes each under its own constant name.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.SerializedName;

public enum DoorSenseType {
    @SerializedName("open")
    open,
    @SerializedName("closed")
    closed
}
