package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

/**
 * Event codes. In JSON Gson uses the SerializedName strings, while getValue gives the numeric
 * code. Constant names spell "." as "_p_" and "/" as "_s_", so "time/dstAdjustMode.automatic"
 * becomes time_s_dstAdjustMode_p_automatic. The numbering has gaps, for example no 10303, so a
 * code cannot be worked out from an ordinal.
 */
public enum Events {
    /** A new configuration item is added to the system. */
    @SerializedName("config.add")
    config_p_add(10010),
    /** A configuration item is modified.*/
    @SerializedName("config.modify")
    config_p_modify(10011),
    /** A configuration item is deleted.*/
    @SerializedName("config.delete")
    config_p_delete(10012),
    /** The system is rebooting.*/
    @SerializedName("reboot")
    Events_reboot(10170),
    /** The system mode changed to configuration.*/
    @SerializedName("mode.configuration")
    mode_p_configuration(10200),
    /** The system mode changed to normal.*/
    @SerializedName("mode.normal")
    mode_p_normal(10201),
    /** The system mode changed to host.*/
    @SerializedName("mode.host")
    mode_p_host(10202),
    /** The system's reported time.*/
    @SerializedName("time")
    Events_time(10300),
    /** The system has synchronized its time with an NTP server.*/
    @SerializedName("ntpSyncState.normal")
    ntpSyncState_p_normal(10301),
    /** Failed attempt to synchronize with an NTP server.*/
    @SerializedName("ntpSyncState.fail")
    ntpSyncState_p_fail(10302),
    /** The time zone changed.*/
    @SerializedName("time.timeZone")
    time_p_timeZone(10304),
    /** A DST transition occurred. The time has been adjusted automatically.*/
    @SerializedName("time/dstAdjustMode.automatic")
    time_s_dstAdjustMode_p_automatic(10305),
    /** A DST transition occurred. The system time needs to be changed manually. */
    @SerializedName("time/dstAdjustMode.manual")
    time_s_dstAdjustMode_p_manual(10306),
    /** The connection is connected.*/
    @SerializedName("connections.connected")
    connections_p_connected(10401),
    /** The connection is disconnected.*/
    @SerializedName("connections.disconnected")
    connections_p_disconnected(10402),
    /** The device/system at the end of the connection is reachable.*/
    @SerializedName("connections/troubleState.reachable")
    connections_s_troubleState_p_reachable(10403),
    /** The device/system at the end of the connection is not reachable*/
    @SerializedName("connections/troubleState.notReachable")
    connections_s_troubleState_p_notReachable(10404),
    /** The system started testing the connection.*/
    @SerializedName("connections/testState.started")
    connections_s_testState_p_started(10405),
    /** The system has stopped testing the connection.*/
    @SerializedName("connections/testState.stopped")
    connections_s_testState_p_stopped(10406),

    /**
     * 0x40000000 is 1073741824, above every other code here. It is still an ordinary constant, so
     * Gson writes and reads it as "Max Events", space included.
     */
    @SerializedName("Max Events")
    Max_Events(0x40000000);


    private int value;

    Events(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }




}
