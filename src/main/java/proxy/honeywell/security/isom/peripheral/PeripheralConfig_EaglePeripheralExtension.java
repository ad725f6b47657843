/*
 * Static helpers that save a DCMPeripheralInfo on a PeripheralConfig as a named, Gson-serialized
 * extension and parse it back out by name.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PeripheralConfig_EaglePeripheralExtension {


	/**
	 * Sets the name on val itself before serializing, creates the extension list lazily, and
	 * always appends. Repeated calls with one name therefore add duplicate entries.
	 */
	public static void SetExtension(PeripheralConfig element,DCMPeripheralInfo val,String name){
    	if(element.getExtension() == null){
    		element.setExtension(new ArrayList<IsomExtension>());    		
    	}

    	val.setname(name);
        IsomExtension extension = new IsomExtension(name, new Gson().toJson(val));
        element.getExtension().add(extension);
    }

    public static void SetExtensionDataOndcmPeripheralInfo(PeripheralConfig element,DCMPeripheralInfo val) {
        SetExtension(element, val, "dcmPeripheralInfo");
    }


    /**
     * Scans in list order and parses the first entry whose extensionName equals the given name,
     * returning a new object on each call. Returns null when there is no list or no match.
     */
    public static DCMPeripheralInfo GetExtensionDataOnDCMPeripheralInfo(PeripheralConfig element,String extensionName) {
    	DCMPeripheralInfo ret = null;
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
        ret= gson.fromJson(extensionData.extensionValue, DCMPeripheralInfo.class);
        
        return ret;
    }
	
}
