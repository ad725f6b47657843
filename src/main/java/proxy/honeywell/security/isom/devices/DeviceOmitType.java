/*
 * Enum with one constant, unOmit, which Gson serializes under the same name.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.SerializedName;

public enum DeviceOmitType {
    @SerializedName("unOmit")
    unOmit
}
