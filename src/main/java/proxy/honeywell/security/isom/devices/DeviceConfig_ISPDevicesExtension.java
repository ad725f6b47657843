/*
 * Stores and reads typed extension data on a DeviceConfig. A DeviceFloorPlanDetails object is
 * turned into a JSON string with Gson and kept under a name in the config's extension list.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/*
	Manage extension for the devices.
 */
public class DeviceConfig_ISPDevicesExtension 
{

	public static void SetExtension(DeviceConfig deviceData, DeviceFloorPlanDetails deviceDataExtension, String extensionName) {
		if(deviceData.getExtension() == null)
		{
			deviceData.setExtension(new ArrayList<IsomExtension>());
		}
		// Writes the name into the caller's object before serializing, so the stored JSON carries
		// the same name as the entry.
		deviceDataExtension.setname(extensionName);
		deviceData.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(deviceDataExtension)));
	}

	public static void SetExtensionDataOndeviceFloorPlanDetails(DeviceConfig deviceData, DeviceFloorPlanDetails deviceDataExtension) {
		SetExtension(deviceData, deviceDataExtension, "deviceFloorPlanDetails");
	}

	public static DeviceFloorPlanDetails GetExtensionDataOnDeviceFloorPlanDetails(DeviceConfig deviceData, String extensionName) {
		if(deviceData.getExtension() == null)
			return null;
		IsomExtension requiredExtension = null;
		for (int i = 0; i < deviceData.getExtension().size(); i++) {
			// The first entry with a matching name wins, and later entries added under the same
			// name are not read.
			if(extensionName.equals(deviceData.getExtension().get(i).extensionName))
			{
				requiredExtension = deviceData.getExtension().get(i);
				break;
			}
		}
		if(requiredExtension == null)
			return null;
		DeviceFloorPlanDetails nullCoalescingResult = new Gson().fromJson(requiredExtension.extensionValue, DeviceFloorPlanDetails.class);
		return nullCoalescingResult;
	}
}
