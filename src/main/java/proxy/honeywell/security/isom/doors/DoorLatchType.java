/*
 * Four latch commands whose Gson serialized names equal the constant names exactly, including the
 * capital L in permanentUnLatch.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.SerializedName;

public enum DoorLatchType {
    @SerializedName("latch")
    latch,
    @SerializedName("unlatch")
    unlatch,
    @SerializedName("permanentLatch")
    permanentLatch,
    @SerializedName("permanentUnLatch")
    permanentUnLatch
}
