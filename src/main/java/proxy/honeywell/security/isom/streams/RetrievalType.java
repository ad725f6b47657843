/*
 * Gives two retrieval kinds, Live and Playback, each read and written by Gson as the string in its
 * annotation.
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.annotations.SerializedName;

public enum RetrievalType {
    @SerializedName("Live")
    Live,
    @SerializedName("Playback")
    Playback
}
