/*
 * One OS type, Android, serialized by Gson under the same name.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.SerializedName;

public enum MobileDeviceOSType {
    @SerializedName("Android")
    Android
}
