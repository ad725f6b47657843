package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes each constant by its SerializedName string. getValue returns a separate
 * numeric code, for example 11 for ZoneRestoreOrDisarm, whose ordinal is 0.
 */
public enum BurgAlarmRestoreReportOptions {

    /** Whenever the zone returns to normal or the panel is disarmed. */
    @SerializedName("ZoneRestoreOrDisarm")
    ZoneRestoreOrDisarm(11),

    /** After the panel is disarmed or the bell times out. */
    @SerializedName("DisarmOrBellTimeOut")
    DisarmOrBellTimeOut(12),

    /** After a time window expires. */
    @SerializedName("TimeWindowExpiry")
    TimeWindowExpiry(13);

    private int value;

    BurgAlarmRestoreReportOptions(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
