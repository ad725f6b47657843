/*
 * Stores TagDetails as a JSON extension of a SystemConfig under a name and reads it back by that
 * name. SetExtensionDataOnpwSystemSettings uses the key pwSystemSettings.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class SystemConfig_ProwatchSystemExtension  
{
	public static void SetExtension(SystemConfig system, TagDetails value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		value.setname(name);
		
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    public static void SetExtensionDataOnpwSystemSettings(SystemConfig system, TagDetails value) 
    {
    	SystemConfig_ProwatchSystemExtension.SetExtension(system, value, "pwSystemSettings");
    }
    
	/**
	 * Returns null when no extension list exists or no entry has the name. Otherwise it parses the
	 * first match and ignores any later entries with the same key.
	 */
	public static TagDetails GetExtensionDataOnTagDetails(SystemConfig system, String name) 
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
		return gson.fromJson(extension.extensionValue, TagDetails.class);
    } 
}
