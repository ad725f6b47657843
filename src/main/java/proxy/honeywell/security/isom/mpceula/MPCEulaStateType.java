/*
 * Two states whose JSON names @SerializedName pins to accepted and declined.
 */
package proxy.honeywell.security.isom.mpceula;

import com.google.gson.annotations.SerializedName;

public enum MPCEulaStateType {
    @SerializedName("accepted")
    accepted,
    @SerializedName("declined")
    declined
}
