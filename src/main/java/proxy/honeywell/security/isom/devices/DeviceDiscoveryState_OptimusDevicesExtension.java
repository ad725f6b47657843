/*
 * Stores a ZWaveDiscoveryStateInfo as a named JSON entry in a DeviceDiscoveryState's extension
 * list and reads it back by key, using the same steps as the DeviceConfig extension helpers.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class DeviceDiscoveryState_OptimusDevicesExtension {

    public static void SetExtension(DeviceDiscoveryState discoveryState,ZWaveDiscoveryStateInfo extension, String key)
    {
        // The record's list starts null, and creating it here lets the add below run.
        if (discoveryState.getExtension() == null)
        {
            discoveryState.setExtension(new ArrayList<>());
        }

        // Overwrites the caller object's name with the key before it is serialized.
        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        discoveryState.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOndasZwaveDiscoveryStateInfo(DeviceDiscoveryState discoveryState, ZWaveDiscoveryStateInfo extension)
    {
        // The key literal starts with "das"; the getter finds the entry only when it is passed
        // this exact string.
        SetExtension(discoveryState, extension, "dasZwaveDiscoveryStateInfo");
    }

    public static ZWaveDiscoveryStateInfo GetExtensionDataOnZWaveDiscoveryStateInfo(DeviceDiscoveryState discoveryState, String key)
    {
        if (discoveryState.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        // Checks entries in order and stops at the first name equal to key, so older duplicates
        // win.
        for (int counter = 0; counter < discoveryState.getExtension().size(); counter++)
        {
            if (key.equals(discoveryState.getExtension().get(counter).extensionName))
            {
                extentionData = discoveryState.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        // Returns a new copy, or null when the list is missing or no name matches.
        return new Gson().fromJson(extentionData.extensionValue, ZWaveDiscoveryStateInfo.class);
    }
}
