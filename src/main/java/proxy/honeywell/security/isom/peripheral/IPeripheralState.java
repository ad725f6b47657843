package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

/**
 * Specifies the general device attributes for the peripheral.
 */
interface IPeripheralState{
	/**
	 * The peripheral/device identifier. This is the ID assigned by the
	 * ISOMPeripheral module. The ISOMPeripheral module populates this by mapping
	 * the deviceid (understood only by the system/driver module) to the peripheral/device
	 * identifier (which can be common across driver based systems)
	 */
	String getid();
	/**
	 * Holds the mapped peripheral id described above, not the driver's own device id.
	 */
	void setid(String id);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	/**
	 * Enable a test for this peripheral. testEnable.mode
	 * Mode can be enabled by:
	 * 1) Silence: Tamper reporting off, 2) Active: Tamper, state, monitoring, and associated transaction
	 * reporting on
	 * If it is not used, specifies the device type does not support this
	 * feature. Contents of testEnable.mode: 0 "Silence" 1 "Active"
	 */
	 /*Optional*/
	PeripheralTestState gettestState();
	void settestState(PeripheralTestState testState);

	/**
	 * Update status of the peripheral.
	 */
	 /*Optional*/
	PeripheralUpdateState getupdateState();
	void setupdateState(PeripheralUpdateState updateState);

	/**
	 * Communication status of the device .
	 */
	 /*Required*/
	PeripheralCommState getcommState();
	/**
	 * Marked required, but an interface cannot enforce that, so an implementation may still return
	 * null here.
	 */
	void setcommState(PeripheralCommState commState);

	/**
	 * Anonymous struct.
	 * Main power status of the device.*/	
	PeripheralMainsState getmainsState();
	void setmainsState(PeripheralMainsState mainsState);

	/**
	 * Anonymous union of various devices types that represent the states that can occur at the DX4XP
	 * input terminals. In general, the following states as a minimum should be supported
	 * where applicable:
	 * 1. BASE: Indicates that the system should ignore subsequent trouble or
	 * ResistanceState/ReedSwitchState transactions. The driver enters this state when it is attempting to
	 * enter normalTests mode.
	 * 2. SHORT_CIRCUIT: Indicates that the input terminals have detected a short circuit (50] or less).
	 * 3. OPEN_CIRCUIT: Indicates that the sensor loop is open. Includes disconnected and no-connection.
	 * 4. NORMAL: Indicates that the loop resistance has been detected to be within normal range.
	 * 5. TAMPER: Indicates that the sensor is in the tampered state. Tamper usually complements the previous
	 * states.
	 */
	 /*Optional*/
	PeripheralResistanceState getresistanceState();
	void setresistanceState(PeripheralResistanceState resistanceState);

	/**
	 * Battery status of the device.
	 */
	PeripheralBatteryState getbatteryState();
	void setbatteryState(PeripheralBatteryState batteryState);

	/**
	 * A list of current active status for the peripheral.
	 */
	 /*Required*/
	PeripheralTroubles getactiveTroubles();
	/**
	 * Also marked required, with the same limit: nothing in the interface stops a null value.
	 */
	void setactiveTroubles(PeripheralTroubles activeTroubles);

	/**
	 * Anonymous struct.
	 */
	DeviceTroubleState gettroubleState();
	void settroubleState(DeviceTroubleState troubleState);

	/**
	 * Anonymous struct.
	 * Bypass transaction is used to enable and disable server consideration of device state
	 transactions for specific devices (that is, there is no means to bypass the device). This
	 feature is enabled and disabled at the system-level. This type of control is needed by
	 panels, which have the ability to send a certain transaction based on device rules.
	 */
	DeviceBypassState getbypassState();
	/**
	 * The trouble, bypass and omit state types come from proxy.honeywell.security.isom.devices,
	 * not this package, so editing them is not local to this package.
	 */
	void setbypassState(DeviceBypassState bypassState);

	/**
	 * Anonymous struct.
	 * Omit transaction is a supervisory type of transaction that provides a means by which to faultless
	 certain devices.
	 */
	DeviceOmitState getomitState();
	void setomitState(DeviceOmitState omitState);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
}
