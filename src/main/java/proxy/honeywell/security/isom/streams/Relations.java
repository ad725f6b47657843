/*
 * Lists the two relation names a stream can carry. Through @SerializedName, Gson reads and writes
 * each one as exactly the string given, which here matches the constant name.
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.annotations.SerializedName;

public enum Relations {
    @SerializedName("StreamRetrievedFromCamera")
    StreamRetrievedFromCamera,
    @SerializedName("StreamRetrievedFromClip")
    StreamRetrievedFromClip
}
