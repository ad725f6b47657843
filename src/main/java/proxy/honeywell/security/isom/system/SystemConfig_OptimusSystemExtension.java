/*
 * Embeds four kinds of settings into a SystemConfig as named extensions whose value is the
 * object's Gson JSON: OptimusSystemConfig, SystemVoiceConfig, LinuxSystemConfig and
 * OptimusCommunicatorConfig. Each kind has an overloaded SetExtension that stamps the name and
 * appends, and a SetExtensionDataOn wrapper that fixes the key. Each kind also has a getter that
 * finds the first entry with that key and parses it as that kind. The getters do not check which
 * kind was stored, so the key, not the list position, decides how an entry is parsed.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class SystemConfig_OptimusSystemExtension  
{
	/**
	 * The static type of value decides which overload runs. A null value throws at setname, by
	 * which time the empty list may already have been created.
	 */
	public static void SetExtension(SystemConfig system, OptimusSystemConfig value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		// Stamping the key into the object makes the JSON carry its own name, matching
		// extensionName.
		value.setname(name);
		
		// A default Gson leaves null fields out, so unset object settings are absent from the
		// stored JSON, while primitive fields are always written.
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    public static void SetExtensionDataOnoptimusConfig(SystemConfig system, OptimusSystemConfig value) 
    {
    	SystemConfig_OptimusSystemExtension.SetExtension(system, value, "optimusConfig");
    }
    
	public static OptimusSystemConfig GetExtensionDataOnOptimusSystemConfig(SystemConfig system, String name) 
    {
		if (system.getExtension() == null)
		{
			return null;
		}
		
		// A linear search: with duplicate keys the first appended entry is returned, and later
		// ones are never read.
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
		
		// Gson ignores unknown keys and leaves missing ones at their defaults. Reading an entry
		// written by another kind therefore yields a mostly empty object rather than an error.
		Gson gson = new Gson();
		return gson.fromJson(extension.extensionValue, OptimusSystemConfig.class);
    } 
	
	public static void SetExtension(SystemConfig system, SystemVoiceConfig value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		value.setname(name);
		
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    public static void SetExtensionDataOnoptimusVoiceConfig(SystemConfig system, SystemVoiceConfig value) 
    {
    	SystemConfig_OptimusSystemExtension.SetExtension(system, value, "optimusVoiceConfig");
    }
    
	public static SystemVoiceConfig GetExtensionDataOnSystemVoiceConfig(SystemConfig system, String name) 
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
		return gson.fromJson(extension.extensionValue, SystemVoiceConfig.class);
    }   
	
	public static void SetExtension(SystemConfig system, LinuxSystemConfig value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		value.setname(name);
		
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    /**
     * The key is spelled linxConfig, and a getter must be given exactly this string to find the
     * Linux settings.
     */
    public static void SetExtensionDataOnlinxConfig(SystemConfig system, LinuxSystemConfig value) 
    {
    	SystemConfig_OptimusSystemExtension.SetExtension(system, value, "linxConfig");
    }
    
	public static LinuxSystemConfig GetExtensionDataOnLinuxSystemConfig(SystemConfig system, String name) 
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
		return gson.fromJson(extension.extensionValue, LinuxSystemConfig.class);
    }  
	
	public static void SetExtension(SystemConfig system, OptimusCommunicatorConfig value, String name) 
    {
		if (system.getExtension() == null)
		{
			system.setExtension(new ArrayList<IsomExtension>());
		}
		
		value.setname(name);
		
		Gson gson = new Gson();
		system.getExtension().add(new IsomExtension(name, gson.toJson(value)));
    }
	    
    public static void SetExtensionDataOnoptimusCommunicatorConfig(SystemConfig system, OptimusCommunicatorConfig value) 
    {
    	SystemConfig_OptimusSystemExtension.SetExtension(system, value, "optimusCommunicatorConfig");
    }
    
	public static OptimusCommunicatorConfig GetExtensionDataOnOptimusCommunicatorConfig(SystemConfig system, String name) 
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
		return gson.fromJson(extension.extensionValue, OptimusCommunicatorConfig.class);
    } 
}
