/*
 * Stores a NetaxsDeviceCollectionConfig inside a DeviceCollectionConfig's extension list as a
 * named JSON string and reads it back. The setter creates the list if needed, stamps the name on
 * the payload and appends. The getter parses the first entry whose name matches.
 */
package proxy.honeywell.security.isom.devicecollections;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class DeviceCollectionConfig_NetaxsOutputGroupsExtension {
	public static void SetExtension(DeviceCollectionConfig devColGrpConfigParamconfig,
			NetaxsDeviceCollectionConfig devColGrpConfigParamExtConfig, String extName) {
		if (devColGrpConfigParamconfig.getExtension() == null) {
			devColGrpConfigParamconfig.setExtension(new ArrayList<IsomExtension>());
		}

		// Changes the caller's payload object, so its name becomes the extension name before it is
		// serialised.
		devColGrpConfigParamExtConfig.setname(extName);
		// Appends without removing entries of the same name. Calling the setter twice leaves two
		// entries, and the getter, which stops at the first match, returns the older one.
		devColGrpConfigParamconfig.getExtension()
				.add(new IsomExtension(extName, new Gson().toJson(devColGrpConfigParamExtConfig)));
	}

	public static void SetExtensionDataOnnetaxsDevColGrpConfig(DeviceCollectionConfig devColGrpConfigParamconfig,
			NetaxsDeviceCollectionConfig value) {
		// Fixes the name as "netaxsDevColGrpConfig"; the getter must be passed the same string.
		SetExtension(devColGrpConfigParamconfig, value, "netaxsDevColGrpConfig");
	}

	/**
	 * Returns null when the list is null or nothing matches. Otherwise it returns a newly parsed
	 * object that is not linked to the stored string.
	 */
	public static NetaxsDeviceCollectionConfig GetExtensionDataOnNetaxsDeviceCollectionConfig(
			DeviceCollectionConfig devColGrpConfigParamconfig, String extName) {
		if (devColGrpConfigParamconfig.getExtension() == null) {
			return null;
		}

		IsomExtension extension = null;
		for (int i = 0; i < devColGrpConfigParamconfig.getExtension().size(); i++) {
			if (extName.equals(devColGrpConfigParamconfig.getExtension().get(i).extensionName)) {
				extension = devColGrpConfigParamconfig.getExtension().get(i);
				break;
			}
		}

		if (extension == null) {
			return null;
		}

		return new Gson().fromJson(extension.extensionValue, NetaxsDeviceCollectionConfig.class);
	}
}
