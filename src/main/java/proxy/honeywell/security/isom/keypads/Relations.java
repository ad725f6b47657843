/*
 * Lists the kinds of keypad relation, each with a JSON name for Gson and an integer code returned
 * by getValue.
 */
package proxy.honeywell.security.isom.keypads;

import com.google.gson.annotations.SerializedName;

public enum Relations {
	@SerializedName("KeyPadDefaultCredentialHolder")
	KeyPadDefaultCredentialHolder (1),
	@SerializedName("DeviceAssignedToPeripheral")
	DeviceAssignedToPeripheral (10051),
	@SerializedName("DeviceAssignedToDeviceCollection")
	DeviceAssignedToDeviceCollection (10053),
	@SerializedName("DeviceAssignedToDetectorGroup")
	DeviceAssignedToDetectorGroup (10054),
	@SerializedName("KeyPadPrimaryToPartition")
	KeyPadPrimaryToPartition (10055),
	@SerializedName("KeyPadHasAccessToPartition")
	KeyPadHasAccessToPartition (10056),
	/**
	 * The JSON name contains a space, unlike the constant name Max_Relations; its code is 2^30.
	 */
	@SerializedName("Max Relations")
	Max_Relations (1073741824);
	
	private int value;
	private Relations(int value) {
		this.value = value;
	}
	/**
	 * Gson writes the SerializedName string, not this code.
	 */
	public int getValue() {
		return value;
	}
}
