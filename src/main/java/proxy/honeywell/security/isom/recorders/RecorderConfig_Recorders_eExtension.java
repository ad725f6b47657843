package proxy.honeywell.security.isom.recorders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/**
 * Static helpers that keep a peripheral list in a RecorderConfig's expand map as JSON text under a
 * named key.
 */
public class RecorderConfig_Recorders_eExtension {
    /**
     * Adds/Sets DeviceAssignedToPeripheral in the Expand for the specified RecorderConfig model.
     *
     * @param recorderConfig
     *            The RecorderConfig
     * @param deviceAssignedToPeripheral
     *            The ArrayList of PeripheralConfig.
     */
    public static void SetExpandViewOnDeviceAssignedToPeripheral(RecorderConfig recorderConfig,
            ArrayList<PeripheralConfig> deviceAssignedToPeripheral) {
        // A null list leaves the model untouched and creates no expand. An empty list is still
        // stored, as "[]".
        if (deviceAssignedToPeripheral == null)
            return;

        // POCO defines lazy loading.
        // The memory is allocated during actual usage.

        if (recorderConfig.getExpand() == null)
            recorderConfig.setExpand(new IsomExpansion());

        // Convert object to string type.
        Gson gson = new Gson();
        String QualityString = gson.toJson(deviceAssignedToPeripheral);

        // To read the list back, GetExpandAttributeForDeviceAssignedToPeripheral must be given
        // this same key.
        recorderConfig.getExpand().hashMap.put("DeviceAssignedToPeripheral", QualityString);
    }

    /**
     * Gets the specified expand attribute from RecorderConfig model.
     *
     * @param recorderConfig
     *            The RecorderConfig
     * @param expandAttributeName
     *            Expand attribute name.
     * @param expandAttributeType
     *            Type of expand attribute.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(
            RecorderConfig recorderConfig, String expandAttributeName, Type expandAttributeType) {
        // No expand yields null, and a missing key also yields null because Gson returns null for
        // null input. expandAttributeType must describe ArrayList<PeripheralConfig>.
        if (recorderConfig.getExpand() == null)
            return null;

        // Get IsomExpansion from ISOM model.
        IsomExpansion isomExpand = recorderConfig.getExpand();
        // Read name value based on specified name.
        String expandAttribute = isomExpand.hashMap.get(expandAttributeName);

        Gson gson = new Gson();
        return gson.fromJson(expandAttribute, expandAttributeType);
    }

}
