/*
 * Release modes. The constant DeviceReleaseType_normal is written to JSON as normal, while release
 * keeps its own name.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.SerializedName;

public enum DeviceReleaseType {
    @SerializedName("normal")
    DeviceReleaseType_normal,
    @SerializedName("release")
    release
}
