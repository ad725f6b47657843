/*
 * One-constant enum that Gson reads and writes by its SerializedName string.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.SerializedName;

public enum PMReleaseType {
    @SerializedName("release")
    release
}
