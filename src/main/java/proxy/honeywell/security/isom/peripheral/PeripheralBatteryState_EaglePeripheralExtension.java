/*
 * Static helpers that store an EaglePeripheralBatteryStateExtn on a PeripheralBatteryState as a
 * named JSON extension and read it back. Writing stamps the name onto the value, serializes it
 * with Gson and appends it. Reading finds the first extension with a matching name and parses its
 * JSON into a new object.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PeripheralBatteryState_EaglePeripheralExtension {
    
	/**
	 * Mutates val by setting its name before serializing, and always appends. Calling twice with
	 * one name leaves two entries, and the getter only ever returns the first.
	 */
	public static void SetExtension(PeripheralBatteryState element,EaglePeripheralBatteryStateExtn val,String name){
    	// The list is created lazily so that a record built with no extensions can still take one.
    	if(element.getExtension() == null){
    		element.setExtension(new ArrayList<IsomExtension>());    		
    	}

    	val.setname(name);
        IsomExtension extension = new IsomExtension(name, new Gson().toJson(val));
        element.getExtension().add(extension);
    }

    public static void SetExtensionDataOneagleBatteryStatus(PeripheralBatteryState element,EaglePeripheralBatteryStateExtn val) {
        SetExtension(element,val, "eagleBatteryStatus");
    }


    /**
     * Returns null when the record has no extension list or no entry matches. A null extensionName
     * throws NullPointerException from equals once the list is non-empty. Changes made to the
     * returned object are not written back into the record.
     */
    public static EaglePeripheralBatteryStateExtn GetExtensionDataOnEaglePeripheralBatteryStateExtn(PeripheralBatteryState element,String extensionName) {
    	EaglePeripheralBatteryStateExtn ret = null;
    	if(element.getExtension() == null){
    		return null;
    	}

    	IsomExtension extensionData = null;
    	
    	for (int i=0;i<element.getExtension().size();i++){
    		if(extensionName.equals(element.getExtension().get(i).extensionName)){
    			extensionData = element.getExtension().get(i);
    			break;
    		}
    	}
    	
    	if(extensionData == null){
    		return null;
    	}

    	Gson gson=new Gson();
        ret= gson.fromJson(extensionData.extensionValue, EaglePeripheralBatteryStateExtn.class);
        
        return ret;
    }

    
}
