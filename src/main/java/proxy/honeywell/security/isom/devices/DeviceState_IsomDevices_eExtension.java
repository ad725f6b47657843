/*
 * Stores related peripheral, input and output state lists on a DeviceState as JSON text inside its
 * IsomExpansion, and reads them back. Each Set method serializes a list with a default Gson under
 * a fixed key and creates the expansion on first use. Each Get method parses the text under
 * whatever key the caller names, using the Type the caller passes. A round trip therefore needs
 * the Get call to pass the same key its Set wrote, together with a Type for the matching list.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.inputs.InputState;
import proxy.honeywell.security.isom.peripheral.PeripheralState;

public class DeviceState_IsomDevices_eExtension 
{
	  /****************** expand ********************/ 
	  public static void SetExpandViewOnDeviceAssignedToPeripheral(DeviceState host,ArrayList<PeripheralState> jsonObject)
	  {
		// A null list returns early, so no expansion is created and any text already stored under
		// this key is left as it was.
		if(jsonObject == null)
		   return;
		// Created lazily so the write below has a target; an existing expansion is reused and its
		// other entries are kept.
		if(host.getExpand() == null)
		  host.setExpand(new IsomExpansion());
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		String json = son.toJson(jsonObject);
	    expand.hashMap.put("DeviceAssignedToPeripheral", json);
	 }
  /**
   * Returns null when the host has no expansion. To read back what the setter above wrote, pass
   * "DeviceAssignedToPeripheral" and a Type for ArrayList<PeripheralState>, such as one built with
   * Gson's TypeToken.
   */
  public static ArrayList<PeripheralState> GetExpandAttributeForDeviceAssignedToPeripheral(DeviceState host,String jsonKeyname, Type jsonKeyType)
	  {
		if(host.getExpand() == null)
		   return null;
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		// The cast does not check element types, so a jsonKeyType for another element class fails
		// only once the elements are read as PeripheralState.
		ArrayList<PeripheralState> lResult = (ArrayList<PeripheralState>) son.fromJson(expand.hashMap.get(jsonKeyname), jsonKeyType);
		 return lResult;
	  }																								   
													  
	  /**
	   * Follows the peripheral setter step for step, but writes under the key
	   * "DeviceAssociatedInput".
	   */
	  public static void SetExpandViewOnDeviceAssociatedInput(DeviceState host,ArrayList<InputState> jsonObject)
	  {
		if(jsonObject == null)
		   return;
		if(host.getExpand() == null)
		  host.setExpand(new IsomExpansion());
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		String json = son.toJson(jsonObject);
	    expand.hashMap.put("DeviceAssociatedInput", json);
	 }
  /**
   * Returns null without an expansion; pair it with the key "DeviceAssociatedInput" and a Type for
   * ArrayList<InputState>.
   */
  public static ArrayList<InputState> GetExpandAttributeForDeviceAssociatedInput(DeviceState host,String jsonKeyname, Type jsonKeyType)
	  {
		if(host.getExpand() == null)
		   return null;
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		ArrayList<InputState> lResult = (ArrayList<InputState>) son.fromJson(expand.hashMap.get(jsonKeyname), jsonKeyType);
		 return lResult;
	  }																								   
													  
	  /**
	   * Writes a list of DeviceState objects under the key "DeviceAssociatedOutput".
	   */
	  public static void SetExpandViewOnDeviceAssociatedOutput(DeviceState host,ArrayList<DeviceState> jsonObject)
	  {
		if(jsonObject == null)
		   return;
		if(host.getExpand() == null)
		  host.setExpand(new IsomExpansion());
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		String json = son.toJson(jsonObject);
	    expand.hashMap.put("DeviceAssociatedOutput", json);
	 }
  /**
   * Returns null without an expansion; pair it with the key "DeviceAssociatedOutput" and a Type
   * for ArrayList<DeviceState>.
   */
  public static ArrayList<DeviceState> GetExpandAttributeForDeviceAssociatedOutput(DeviceState host,String jsonKeyname, Type jsonKeyType)
	  {
		if(host.getExpand() == null)
		   return null;
		IsomExpansion expand = host.getExpand();
		Gson son =new Gson();
		ArrayList<DeviceState> lResult = (ArrayList<DeviceState>) son.fromJson(expand.hashMap.get(jsonKeyname), jsonKeyType);
		 return lResult;
	  }
}
