package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.SerializedName;

/* Used to manage the device alarm type. */


public enum DeviceAlarmType {

    /*
     * Alarm state is Normal
     */
    @SerializedName("normal")
    DeviceAlarmType_normal(11),
    /*
     * Alarm state is Alarm
     */
    @SerializedName("alarm")
    alarm(12),
    /*
     * DeviceAlarmType Max Value
     */
    @SerializedName("Max DeviceAlarmType")
    Max_DeviceAlarmType(0x40000000);
    private int value;

    DeviceAlarmType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
