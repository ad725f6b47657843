/*
 * Stores a ZWaveDeviceInfo as a named JSON entry in a DeviceConfig's extension list and reads it
 * back by key, using the same create, stamp, serialize and append steps as the isom settings
 * helpers.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class DeviceConfig_OptimusDevicesExtension {

    public static void SetExtension(DeviceConfig config, ZWaveDeviceInfo extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        // The key replaces the object's name before serializing.
        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Appends; a second write leaves two entries, and the getter returns the first.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnoptimusZWaveDeviceInfo(DeviceConfig config, ZWaveDeviceInfo extension)
    {
        // Read the entry back by passing "optimusZWaveDeviceInfo" to
        // GetExtensionDataOnZWaveDeviceInfo.
        SetExtension(config, extension, "optimusZWaveDeviceInfo");
    }

    public static ZWaveDeviceInfo GetExtensionDataOnZWaveDeviceInfo(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        // Returns a newly deserialized copy, or null when no entry name matches.
        return new Gson().fromJson(extentionData.extensionValue, ZWaveDeviceInfo.class);
    }
}
