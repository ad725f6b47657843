/*
 * Gson maps only the JSON string true to its one constant.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

public enum TroubleState {
    @SerializedName("true")
    TroubleState_true
}
