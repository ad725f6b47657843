/*
 * Stores lists of peripheral states in a camera state's expansion map as Gson JSON strings and
 * parses them back. Setters skip null lists and create the expansion holder when it is missing.
 * Getters return null when there is no holder and read the key the caller gives, which must match
 * the setter's key, "CameraAssignedToPeripheral" or "DeviceAssignedToPeripheral", along with a
 * Type describing ArrayList<PeripheralState>.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralState;

public class CameraState_Cameras_eExtension {
	/**
	 * obj must not be null, and a null list leaves any earlier entry untouched.
	 */
	public static void SetExpandViewOnCameraAssignedToPeripheral(CameraState obj, ArrayList<PeripheralState> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraAssignedToPeripheral", new Gson().toJson(viewObject));
	}
	public static ArrayList<PeripheralState> GetExpandAttributeForCameraAssignedToPeripheral(CameraState obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	public static void SetExpandViewOnDeviceAssignedToPeripheral(CameraState obj, ArrayList<PeripheralState> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(viewObject));
	}
	public static ArrayList<PeripheralState> GetExpandAttributeForDeviceAssignedToPeripheral(CameraState obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
}
