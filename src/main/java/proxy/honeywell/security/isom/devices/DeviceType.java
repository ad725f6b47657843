/*
 * Device kinds that Gson serializes by their exact names, except Max_DeviceType, which appears in
 * JSON as Max DeviceType.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.SerializedName;

public enum DeviceType {
    @SerializedName("Flasher")
    Flasher,
    @SerializedName("Sounder")
    Sounder,
    @SerializedName("Output")
    Output,
    @SerializedName("Input")
    Input,
    @SerializedName("Max DeviceType")
    Max_DeviceType
}
