package proxy.honeywell.security.isom.interfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.partitions.PartitionConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/**
 * Extension class to help handle Extension and Expansion objects.
 *<br>
 *<h1>Expansion Data</h1>
 *Can be searched by the following field names: <br>
 *"InterfaceOwnedByPeripheral" : "InterfaceOwnedByPeripheral" expansion data, ArrayList of PeripheralConfig objects will be added to the given InterfaceConfig object expansion field.<br>
 *See Isom documentation for PeripheralConfig object for Expansion fields supported.<br>
 *"InterfaceAssignedToPartition" : "InterfaceAssignedToPartition" expansion data, ArrayList of PartitionConfig objects will be added to the given InterfaceConfig object expansion field.<br>
 *See Isom documentation for PartitionConfig object for Expansion fields supported.<br>
 *
 *<br>
 *
*/
@SuppressWarnings("unchecked")
public class InterfaceConfig_IsomInterfaces_eExtension {


	/**
	 * Method to set ArrayList PeripheralConfig expansion data in provided InterfaceConfig object.<br>
	 * eExpansion string field must be "InterfaceOwnedByPeripheral".<br>
	 * ArrayList of PeripheralConfig objects will be added to the given InterfaceConfig object expansion field.<br>
	 * See Isom documentation for PeripheralConfig object for Expansion fields supported.<br>
	 * @param item An InterfaceConfig object
	 * @param data An ArrayList of PeripheralConfig objects
	 */
	public static void SetExpandViewOnInterfaceOwnedByPeripheral(InterfaceConfig item,ArrayList<PeripheralConfig> data){
		// A null list leaves the item unchanged, and no expansion object is created. An empty list
		// is still stored, as the JSON text "[]".
		if(data == null) return;
		// The expansion is created on first use, so a freshly built InterfaceConfig can take data
		// without setup.
		if(item.getExpand()== null)item.setExpand(new IsomExpansion());
		IsomExpansion expand = item.getExpand();
		// The list is stored as a JSON string under this fixed key. The getter must be given the
		// same key to find it.
		expand.hashMap.put("InterfaceOwnedByPeripheral", new Gson().toJson(data));
	}


	/**
	 * Returns Expansion ArrayList of PeripheralConfig objects from provided InterfaceConfig object.<br>
	 * eExpansion string field must be "InterfaceOwnedByPeripheral".<br>
	 * See Isom documentation for PeripheralConfig object for Expansion fields supported.<br>
	 * @param item An InterfaceConfig object
	 * @param elementType The type of ArrayList of PeripheralConfig objects expected to be returned.
	 * @param elementName Must be "InterfaceOwnedByPeripheral"
	 * @return Returns Expansion ArrayList of PeripheralConfig objects from provided InterfaceConfig object.
	 */
	public static ArrayList<PeripheralConfig> GetExpandAttributeForInterfaceOwnedByPeripheral(InterfaceConfig item, String elementName, Type elementType){
		// Returns null when the item has no expansion at all. A missing key also yields null,
		// because Gson returns null for null input.
		if(item.getExpand()== null) return null;
		IsomExpansion expand = item.getExpand();
		// elementName is not checked against the setter's key. elementType must describe
		// ArrayList<PeripheralConfig>. The cast is unchecked, so a wrong type fails later, when
		// elements are used.
		return (ArrayList<PeripheralConfig>) new Gson().fromJson(expand.hashMap.get(elementName),elementType);
	}

	
	/**
	 * Method to set ArrayList PartitionConfig expansion data in provided InterfaceConfig object.<br>
	 * eExpansion string field must be "InterfaceAssignedToPartition".<br>
	 * ArrayList of PartitionConfig objects will be added to the given InterfaceConfig object expansion field.<br>
	 * See Isom documentation for PartitionConfig object for Expansion fields supported.<br>
	 * @param item An InterfaceConfig object
	 * @param data An ArrayList of PartitionConfig objects
	 */
	public static void SetExpandViewOnInterfaceAssignedToPartition(InterfaceConfig item,ArrayList<PartitionConfig> data){
		// A null list leaves the item unchanged. An empty list is stored as "[]".
		if(data == null) return;
		// The expansion is created on first use, so the put below never sees a null expansion.
		if(item.getExpand()== null)item.setExpand(new IsomExpansion());
		IsomExpansion expand = item.getExpand();
		// The key must match the elementName later passed to the getter.
		expand.hashMap.put("InterfaceAssignedToPartition", new Gson().toJson(data));
	}


	/**
	 * Returns Expansion ArrayList of PartitionConfig objects from provided InterfaceConfig object.<br>
	 * eExpansion string field must be "InterfaceAssignedToPartition".<br>
	 * See Isom documentation for PartitionConfig object for Expansion fields supported.<br>
	 * @param item An InterfaceConfig object
	 * @param elementType The type of ArrayList of PartitionConfig objects expected to be returned.
	 * @param elementName Must be "InterfaceAssignedToPartition"
	 * @return Returns Expansion ArrayList of PartitionConfig objects from provided InterfaceConfig object.
	 */
	public static ArrayList<PartitionConfig> GetExpandAttributeForInterfaceAssignedToPartition(InterfaceConfig item, String elementName, Type elementType){
		// Returns null when there is no expansion. An absent key also comes back as null from
		// Gson.
		if(item.getExpand()== null) return null;
		IsomExpansion expand = item.getExpand();
		// The cast is unchecked. elementType must describe ArrayList<PartitionConfig>, or a
		// ClassCastException surfaces only when elements are read.
		return (ArrayList<PartitionConfig>) new Gson().fromJson(expand.hashMap.get(elementName),elementType);
	}


}
