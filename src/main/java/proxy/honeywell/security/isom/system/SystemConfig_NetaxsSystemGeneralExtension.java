/*
 * Serializes a NetaxsSystemConfig to JSON and appends it to a SystemConfig's extension list under
 * a name. It reads back the first entry with a matching name. SetExtensionDataOnnetaxsSystemConfig
 * always uses the name netaxsSystemConfig.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class SystemConfig_NetaxsSystemGeneralExtension  
{
	public static void SetExtension(SystemConfig system, NetaxsSystemConfig value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		value.setname(name);
		
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    public static void SetExtensionDataOnnetaxsSystemConfig(SystemConfig system, NetaxsSystemConfig value) 
    {
    	SystemConfig_NetaxsSystemGeneralExtension.SetExtension(system, value, "netaxsSystemConfig");
    }
    
	/**
	 * Scans in list order and stops at the first match, so after repeated SetExtension calls with
	 * one name the earliest entry wins. A null name throws as soon as the list has any entry,
	 * because equals is called on it.
	 */
	public static NetaxsSystemConfig GetExtensionDataOnNetaxsSystemConfig(SystemConfig system, String name) 
    {
		if (system.getExtension() == null)
		{
			return null;
		}
		
		IsomExtension extension = null;
		for (int i = 0; i < system.getExtension().size(); i++)
		{
			if (name.equals(system.getExtension().get(i).extensionName))
			{
				extension = system.getExtension().get(i);
				break;
			}
		}
		
		if (extension == null)
		{
			return null;
		}
		
		Gson gson = new Gson();
		return gson.fromJson(extension.extensionValue, NetaxsSystemConfig.class);
    } 
}
