/*
 * Stores a list of PeripheralEntity objects as a JSON string in a CellularInterfaceEntity's expand
 * map and reads it back, mirroring the helper that works on configs.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

public class CellularInterfaceEntity_CellularInterfaces_eExtension {
	
	/**
	 * Skips a null list. Otherwise it makes sure an expansion exists and puts the JSON under
	 * "InterfaceOwnedByPeripheral", overwriting any earlier value.
	 */
	public static void SetExpandViewOnInterfaceOwnedByPeripheral(CellularInterfaceEntity cellularInterface, ArrayList<PeripheralEntity> preipheralEntityList)
	{
		if (preipheralEntityList == null) {
			return;
		}
		if (cellularInterface.getExpand() == null) {
			cellularInterface.setExpand(new IsomExpansion());
		}
		cellularInterface.getExpand().hashMap.put("InterfaceOwnedByPeripheral", new Gson().toJson(preipheralEntityList));
	}
	
	
	/**
	 * Decodes the string stored under the key value, using the given type. Returns null when no
	 * expansion is set or when the key is absent.
	 */
	public static ArrayList<PeripheralEntity> GetExpandAttributeForInterfaceOwnedByPeripheral(CellularInterfaceEntity cellularInterface, String value, Type type)
	{
		if (cellularInterface.getExpand() == null) {
			return null;
		}
		IsomExpansion expansion = cellularInterface.getExpand();
		ArrayList<PeripheralEntity> preipheralEntityList = new Gson().fromJson(expansion.hashMap.get(value), type);
        return preipheralEntityList;
	}
	
}
