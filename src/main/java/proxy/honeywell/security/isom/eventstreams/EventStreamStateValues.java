/*
 * One state; Gson writes the constant EventStreamStateValues_start as start.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.SerializedName;

public enum EventStreamStateValues {
    @SerializedName("start")
    EventStreamStateValues_start
}
