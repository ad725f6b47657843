package proxy.honeywell.security.isom.interfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.partitions.PartitionEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

/**
 * Extension class to help handle Extension and Expansion objects.
 *<br>
 *<h1>Expansion Data</h1>
 *Can be searched by the following field names: <br>
 *"InterfaceOwnedByPeripheral" : "InterfaceOwnedByPeripheral" expansion data, ArrayList of PeripheralEntity objects will be added to the given InterfaceEntity object expansion field.<br>
 *See Isom documentation for PeripheralEntity object for Expansion fields supported.<br>
 *"InterfaceAssignedToPartition" : "InterfaceAssignedToPartition" expansion data, ArrayList of PartitionEntity objects will be added to the given InterfaceEntity object expansion field.<br>
 *See Isom documentation for PartitionEntity object for Expansion fields supported.<br>
 *
 *<br>
 *
*/
@SuppressWarnings("unchecked")
public class InterfaceEntity_IsomInterfaces_eExtension {


	/**
	 * Method to set ArrayList PeripheralEntity expansion data in provided InterfaceEntity object.<br>
	 * eExpansion string field must be "InterfaceOwnedByPeripheral".<br>
	 * ArrayList of PeripheralEntity objects will be added to the given InterfaceEntity object expansion field.<br>
	 * See Isom documentation for PeripheralEntity object for Expansion fields supported.<br>
	 * @param item An InterfaceEntity object
	 * @param data An ArrayList of PeripheralEntity objects
	 */
	public static void SetExpandViewOnInterfaceOwnedByPeripheral(InterfaceEntity item,ArrayList<PeripheralEntity> data){
		if(data == null) return;
		if(item.getExpand()== null)item.setExpand(new IsomExpansion());
		IsomExpansion expand = item.getExpand();
		expand.hashMap.put("InterfaceOwnedByPeripheral", new Gson().toJson(data));
	}


	/**
	 * Returns Expansion ArrayList of PeripheralEntity objects from provided InterfaceEntity object.<br>
	 * eExpansion string field must be "InterfaceOwnedByPeripheral".<br>
	 * See Isom documentation for PeripheralEntity object for Expansion fields supported.<br>
	 * @param item An InterfaceEntity object
	 * @param elementType The type of ArrayList of PeripheralEntity objects expected to be returned.
	 * @param elementName Must be "InterfaceOwnedByPeripheral"
	 * @return Returns Expansion ArrayList of PeripheralEntity objects from provided InterfaceEntity object.
	 */
	public static ArrayList<PeripheralEntity> GetExpandAttributeForInterfaceOwnedByPeripheral(InterfaceEntity item, String elementName, Type elementType){
		if(item.getExpand()== null) return null;
		IsomExpansion expand = item.getExpand();
		return (ArrayList<PeripheralEntity>) new Gson().fromJson(expand.hashMap.get(elementName),elementType);
	}

	
	/**
	 * Method to set ArrayList PartitionEntity expansion data in provided InterfaceEntity object.<br>
	 * eExpansion string field must be "InterfaceAssignedToPartition".<br>
	 * ArrayList of PartitionEntity objects will be added to the given InterfaceEntity object expansion field.<br>
	 * See Isom documentation for PartitionEntity object for Expansion fields supported.<br>
	 * @param item An InterfaceEntity object
	 * @param data An ArrayList of PartitionEntity objects
	 */
	public static void SetExpandViewOnInterfaceAssignedToPartition(InterfaceEntity item,ArrayList<PartitionEntity> data){
		if(data == null) return;
		if(item.getExpand()== null)item.setExpand(new IsomExpansion());
		IsomExpansion expand = item.getExpand();
		expand.hashMap.put("InterfaceAssignedToPartition", new Gson().toJson(data));
	}


	/**
	 * Returns Expansion ArrayList of PartitionEntity objects from provided InterfaceEntity object.<br>
	 * eExpansion string field must be "InterfaceAssignedToPartition".<br>
	 * See Isom documentation for PartitionEntity object for Expansion fields supported.<br>
	 * @param item An InterfaceEntity object
	 * @param elementType The type of ArrayList of PartitionEntity objects expected to be returned.
	 * @param elementName Must be "InterfaceAssignedToPartition"
	 * @return Returns Expansion ArrayList of PartitionEntity objects from provided InterfaceEntity object.
	 */
	public static ArrayList<PartitionEntity> GetExpandAttributeForInterfaceAssignedToPartition(InterfaceEntity item, String elementName, Type elementType){
		if(item.getExpand()== null) return null;
		IsomExpansion expand = item.getExpand();
		return (ArrayList<PartitionEntity>) new Gson().fromJson(expand.hashMap.get(elementName),elementType);
	}


}
