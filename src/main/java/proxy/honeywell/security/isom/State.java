/*
 * Gson maps the JSON strings on and off to these constants.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

public enum State {
    @SerializedName("on")
    on,
    @SerializedName("off")
    off
}
