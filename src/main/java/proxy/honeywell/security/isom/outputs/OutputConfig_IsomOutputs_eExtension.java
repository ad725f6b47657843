package proxy.honeywell.security.isom.outputs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/// <summary>
/// Extension Data For ISOM Add-on Requirements.
/// </summary>
public class OutputConfig_IsomOutputs_eExtension
{
    /// <summary>
    /// Set the assigned Peripheral Configs as view on Expand Data.
    /// </summary>
    public static void SetExpandViewOnDeviceAssignedToPeripheral(OutputConfig config, ArrayList<PeripheralConfig> peripheralConfigList)
    {
        // A null list returns before anything changes, so no empty expansion is created.
        if (peripheralConfigList == null )
           return;

        // Creates the expansion on first use so the put below has a map to write to.
        if( config.getExpand() == null)
            config.setExpand(new IsomExpansion());

        // Uses a fixed key, so a second call replaces the earlier list. Read it back with the key
        // "DeviceAssignedToPeripheral".
        config.getExpand().hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(peripheralConfigList));
    }

    /// <summary>
    /// Get the Peripheral Config In Expand Data.
    /// </summary>
    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(OutputConfig config, String key, Type type)
    {
        if( config.getExpand() == null)
            return null;

        // A key absent from the map yields null, and Gson returns null for null input.
        return new Gson().fromJson(config.getExpand().hashMap.get(key), type);
    }

}
