package proxy.honeywell.security.isom.inputs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralState;

public class InputState_IsomInputs_eExtension
{


	
	/**
	* Adds an expand attribute named "DeviceAssignedToPeripheral" containing association information between a input device and a peripheral device	
	*/	 
	public static void SetExpandViewOnDeviceAssignedToPeripheral( InputState input, ArrayList<PeripheralState> _peripheralStateList)
	{		
		
		// A null list leaves the input untouched, and no expand object is created for it.
		if(_peripheralStateList == null)
		{
			return; 
		}
		// The expand object is created on first use so the put below always has a map to write
		// into.
		if(input.getExpand() == null)
		{
			input.setExpand(new IsomExpansion()); 
		}
				
		// The list is stored as one JSON string, replacing any earlier value under this key.
		input.getExpand().hashMap.put("DeviceAssignedToPeripheral",new Gson().toJson(_peripheralStateList));
		 
	}
	
	/**
	* Retrieves the expansion data using attributeName field and returns this as a ArrayList<PeripheralState> object
	*/	 
	public static ArrayList<PeripheralState> GetExpandAttributeForDeviceAssignedToPeripheral( InputState input, String expandAttributeName, Type type)
	{
		if(input.getExpand() == null)
		{
			return null; 
		}	
		
		IsomExpansion expand= input.getExpand();
		// The caller's type decides what Gson builds. Pass the token for
		// ArrayList<PeripheralState> to match what the setter stored.
		return     	new Gson().fromJson(expand.hashMap.get(expandAttributeName), type);
		 
		        
	}

	
}
