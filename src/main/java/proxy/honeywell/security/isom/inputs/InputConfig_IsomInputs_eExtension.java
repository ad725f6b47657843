/*
 * Stores a list of peripheral configs in an InputConfig's expand object as a JSON string and reads
 * it back.
 */
package proxy.honeywell.security.isom.inputs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

public class InputConfig_IsomInputs_eExtension {
    public static void SetExpandViewOnDeviceAssignedToPeripheral(InputConfig oInputConfig,
                                                                 ArrayList<PeripheralConfig> peripheralconfigobjects) {

        if(peripheralconfigobjects == null) {
            return;
        }
        // Creates the expand object on first use so the put below has a map to write into; a null
        // peripheral list returns earlier and leaves expand untouched.
        if(oInputConfig.getExpand() == null) {
            oInputConfig.setExpand(new IsomExpansion());
        }

        oInputConfig.getExpand().hashMap.put("DeviceAssignedToPeripheral", (new Gson()).toJson(peripheralconfigobjects));

    }

    /**
     * Reads with the caller's Name and Type rather than a fixed key, so Name must be
     * "DeviceAssignedToPeripheral" and T a list-of-PeripheralConfig type to get back what the
     * setter stored.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(
        InputConfig oInputConfig, String Name, Type T) {

        if(oInputConfig.getExpand() == null) {
            return null;
        }

        IsomExpansion oIsomExpansion = oInputConfig.getExpand();
        // An absent key also yields null here, since Gson returns null for a null JSON string.
        return (new Gson()).fromJson(oIsomExpansion.hashMap.get(Name), T);
    }
}
