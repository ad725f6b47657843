/*
 * Stores a list of peripheral states inside a RecorderState's expansion map as a JSON string, and
 * reads it back. The setter always writes under the fixed key "DeviceAssignedToPeripheral", while
 * the getter reads whichever key it is given, so a round trip needs the caller to pass that same
 * key.
 */
package proxy.honeywell.security.isom.recorders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralState;

public class RecorderState_Recorders_eExtension {

	public static void SetExpandViewOnDeviceAssignedToPeripheral(
			RecorderState state, ArrayList<PeripheralState> peripheralState) {

		// A null list returns early and leaves any stored value untouched.
		if (peripheralState == null) {
			return;
		} else {
			// The expansion is created on first use so the put below has an object to write into.
			if (state.getExpand() == null) {
				state.setExpand(new IsomExpansion());
			}
			// Convert Java object to JSON format,
			// and returned as JSON formatted string
			String json = new Gson().toJson(peripheralState);
			// Putting under the same key replaces any earlier list.
			state.getExpand().hashMap.put("DeviceAssignedToPeripheral", json);
		}
	}

	public static ArrayList<PeripheralState> GetExpandAttributeForDeviceAssignedToPeripheral(
			RecorderState recorderState, String expand, Type listType) {

		// With no expansion nothing was stored, so the result is null rather than an empty list.
		if (recorderState.getExpand() == null) {
			return null;
		} else {
			// Convert JSON string to Java object
			IsomExpansion capabilityStateExpansion = recorderState
					.getExpand();
			// listType must describe ArrayList<PeripheralState> so Gson builds elements of that
			// class.
			ArrayList<PeripheralState> attributeValue = new Gson()
					.fromJson(
							capabilityStateExpansion.hashMap.get(
									expand), listType);
			return attributeValue;
		}
	}

}
