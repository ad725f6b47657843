/*
 * Gson maps the JSON strings fullSet, fullSetMax and partSetInstant to the matching constants.
 */
package proxy.honeywell.security.isom.ac;

import com.google.gson.annotations.SerializedName;

public enum PartitionSetType {
    @SerializedName("fullSet")
    fullSet,
    @SerializedName("fullSetMax")
    fullSetMax,
    @SerializedName("partSetInstant")
    partSetInstant
}
