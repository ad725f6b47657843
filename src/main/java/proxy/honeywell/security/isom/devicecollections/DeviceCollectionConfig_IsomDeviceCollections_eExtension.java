/*
 * Puts a list of DeviceConfig objects, as JSON text, into a DeviceCollectionConfig's expansion map
 * and parses it back out. The setter always uses one fixed key, while the getter takes the key and
 * target type from the caller.
 */
package proxy.honeywell.security.isom.devicecollections;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.devices.DeviceConfig;

public class DeviceCollectionConfig_IsomDeviceCollections_eExtension {
	public static void SetExpandViewOnDeviceCollectionAssignedDevice(DeviceCollectionConfig deviceCollectionConfig,
			ArrayList<DeviceConfig> deviceConfigs) {
		// A null list returns early, before any expansion is created, and leaves whatever was
		// stored earlier in place.
		if (deviceConfigs == null) {
			return;
		}

		if (deviceCollectionConfig.getExpand() == null) {
			deviceCollectionConfig.setExpand(new IsomExpansion());
		}

		// The key "DeviceCollectionAssignedDevice" must be the one passed to the getter to read
		// this list back.
		deviceCollectionConfig.getExpand().hashMap.put("DeviceCollectionAssignedDevice",
				new Gson().toJson(deviceConfigs));
	}

	public static ArrayList<DeviceConfig> GetExpandAttributeForDeviceCollectionAssignedDevice(
			DeviceCollectionConfig deviceCollectionConfig, String key, Type ArrayList_DeviceCollectionAssignedDevice) {
		if (deviceCollectionConfig.getExpand() == null) {
			return null;
		}

		IsomExpansion expand = deviceCollectionConfig.getExpand();
		return new Gson().fromJson(expand.hashMap.get(key), ArrayList_DeviceCollectionAssignedDevice);
	}
}
