/*
 * Lists the kinds of relation a camera can have, with each one tied to a fixed integer code. Gson
 * reads and writes each constant by the string in its SerializedName, while getValue exposes the
 * code.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.SerializedName;

public enum Relations {

    @SerializedName("CameraOwnedBySite")
    CameraOwnedBySite(0xB),
    @SerializedName("CameraAssociatedWithAccount")
    CameraAssociatedWithAccount(0xC),
    @SerializedName("CameraHasInput")
    CameraHasInput(0xD),
    @SerializedName("CameraHasOutput")
    CameraHasOutput(0xE),
    @SerializedName("CameraAssignedToPeripheral")
    CameraAssignedToPeripheral(0xF),
    @SerializedName("CameraConnectedByChannel")
    CameraConnectedByChannel(0x10),
    @SerializedName("CameraRecordedByRecorder")
    CameraRecordedByRecorder(0x11),
    @SerializedName("CameraAssignedInterface")
    CameraAssignedInterface(0x12),
    @SerializedName("CameraAssignedIpInterface")
    CameraAssignedIpInterface(0x13),
    /**
     * The codes run from 0xB through 0x13 and then resume at 0x15, so no constant uses 0x14.
     */
    @SerializedName("CameraAssociatedWithPartition")
    CameraAssociatedWithPartition(0x15),
    @SerializedName("CameraMonitorsDoor")
    CameraMonitorsDoor(0x16),
    @SerializedName("CameraPreviewImageFile")
    CameraPreviewImageFile(0x17),
    @SerializedName("CameraSupportsStreamProfile")
    CameraSupportsStreamProfile(0x18),
    @SerializedName("CameraRetrievedThroughStream")
    CameraRetrievedThroughStream(0x19),
    @SerializedName("DeviceAssignedToPeripheral")
    DeviceAssignedToPeripheral(0x1A),
    @SerializedName("CameraHasWiperOutput")
    CameraHasWiperOutput(0x1B),
    @SerializedName("CameraHasSprayOutput")
    CameraHasSprayOutput(0x1C),
    /**
     * The JSON name "Max Relations" contains a space and so differs from the constant name
     * Max_Relations. Its code 0x40000000 equals 1073741824.
     */
    @SerializedName("Max Relations")
    Max_Relations(0x40000000);

    private int value;
    private Relations(int value) {
        this.value = value;
    }

    /**
     * Returns the code given to the constant; for example, CameraHasInput yields 0xD, which is 13.
     */
    public int getValue() {
        return value;
    }
}
