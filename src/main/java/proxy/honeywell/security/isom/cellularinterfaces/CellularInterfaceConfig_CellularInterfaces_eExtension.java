/*
 * Stores a list of peripheral configs in a CellularInterfaceConfig's expand map as a Gson JSON
 * string under a string key, and reads it back.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

public class CellularInterfaceConfig_CellularInterfaces_eExtension {

	/**
	 * A null list leaves the config untouched. Otherwise an expansion is created if absent, and
	 * the JSON is put under "InterfaceOwnedByPeripheral", replacing any earlier value for that
	 * key.
	 */
	public static void SetExpandViewOnInterfaceOwnedByPeripheral(CellularInterfaceConfig cellularInterfaceConfig, ArrayList<PeripheralConfig> preipheralConfigList)
	{
		if (preipheralConfigList == null) {
			return;
		}
		if (cellularInterfaceConfig.getExpand() == null) {
			cellularInterfaceConfig.setExpand(new IsomExpansion());
		}
		cellularInterfaceConfig.getExpand().hashMap.put("InterfaceOwnedByPeripheral", new Gson().toJson(preipheralConfigList));
	}
	
	/**
	 * Uses value as the map key and decodes the stored string with the given type. Returns null
	 * when there is no expansion, or, since Gson returns null for null input, when the key is
	 * absent. Pass "InterfaceOwnedByPeripheral" to read back what the setter wrote.
	 */
	public static ArrayList<PeripheralConfig> GetExpandAttributeForInterfaceOwnedByPeripheral(CellularInterfaceConfig cellularInterfaceConfig, String value, Type type)
	{
		if (cellularInterfaceConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expansion = cellularInterfaceConfig.getExpand();
		ArrayList<PeripheralConfig> prefList = new Gson().fromJson(expansion.hashMap.get(value), type);
        return prefList;
	}
	
}
