/*
 * Names four stream protocols, and Gson maps each to the string in its annotation rather than the
 * Java constant name.
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.annotations.SerializedName;

public enum StreamProtocol {
    /**
     * A Java name cannot contain '/', so the JSON string "MSE/WSS" is bound to MSE_s_WSS. Renaming
     * the constant leaves the JSON unchanged, but editing the annotation string changes what Gson
     * reads and writes.
     */
    @SerializedName("MSE/WSS")
    MSE_s_WSS,
    @SerializedName("HIS")
    HIS,
    @SerializedName("RTSP/HTTP")
    RTSP_s_HTTP,
    @SerializedName("HLS")
    HLS
}
