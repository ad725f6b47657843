/*
 * Stores typed extension records on a PeripheralConfig as name and JSON pairs, and reads them back
 * by name. Each SetExtension overload stamps the given info object with a name, serializes it with
 * Gson, and appends an IsomExtension to the peripheral's extension list, creating the list on
 * first use. The SetExtensionDataOn wrappers supply a fixed name for each type. Each getter scans
 * the list for the first entry with the requested name and parses its JSON into its own fixed
 * class. Setting the same name twice adds a second entry, and getters see only the first one.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PeripheralConfig_OptimusPeripheralsExtension
{	
	public static void SetExtension(PeripheralConfig peripheral,ZwavePeripheralInfo extensionToAdd,String extensionName)
	{
		if(peripheral.getExtension() == null)
		{
			peripheral.setExtension(new ArrayList<IsomExtension>());
		}

		// setname is called on the caller's own object, so the argument is changed as a side
		// effect before it is serialized.
		extensionToAdd.setname(extensionName);
		// Appends rather than replaces: the list may hold several entries with one name, and
		// insertion order decides which one a getter returns.
		peripheral.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionToAdd)));
	}

	public static void SetExtensionDataOnisomZWavePeripheralInfo(PeripheralConfig peripheral,ZwavePeripheralInfo extensionData)
	{
		// "isomZWavePeripheralInfo" is the name callers must pass to
		// GetExtensionDataOnZwavePeripheralInfo to read this record back.
		PeripheralConfig_OptimusPeripheralsExtension.SetExtension(peripheral, extensionData, "isomZWavePeripheralInfo");
	}

	public static ZwavePeripheralInfo GetExtensionDataOnZwavePeripheralInfo(PeripheralConfig peripheral, String extensionNameToRetrieve)
	{
		if(peripheral.getExtension() == null)
		{
			return null;
		}

		IsomExtension CurrentExtension = null;
		for(int i=0;i< peripheral.getExtension().size(); i++)
		{	
			// equals is called on the requested name, so that argument must not be null. Entries
			// whose extensionName is null never match.
			if(extensionNameToRetrieve.equals(peripheral.getExtension().get(i).extensionName))
			{
				CurrentExtension = peripheral.getExtension().get(i);
				break;
			}
		}

		if(CurrentExtension == null)
		{
			return null;
		}
		// Decodes to ZwavePeripheralInfo no matter which overload stored the entry; only the name
		// links a record to its reader.
		return new Gson().fromJson(CurrentExtension.extensionValue, ZwavePeripheralInfo.class);		
	}
	
	
	public static void SetExtension(PeripheralConfig peripheral,RF6PeripheralInfo extensionToAdd,String extensionName)
	{
		if(peripheral.getExtension() == null)
		{
			peripheral.setExtension(new ArrayList<IsomExtension>());
		}

		extensionToAdd.setname(extensionName);
		peripheral.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionToAdd)));
	}

	public static void SetExtensionDataOnisomRF6PeripheralInfo(PeripheralConfig peripheral,RF6PeripheralInfo extensionData)
	{
		PeripheralConfig_OptimusPeripheralsExtension.SetExtension(peripheral, extensionData, "isomRF6PeripheralInfo");
	}

	public static RF6PeripheralInfo GetExtensionDataOnRF6PeripheralInfo(PeripheralConfig peripheral, String extensionNameToRetrieve)
	{
		if(peripheral.getExtension() == null)
		{
			return null;
		}

		IsomExtension CurrentExtension = null;
		for(int i=0;i< peripheral.getExtension().size(); i++)
		{	
			if(extensionNameToRetrieve.equals(peripheral.getExtension().get(i).extensionName))
			{
				CurrentExtension = peripheral.getExtension().get(i);
				break;
			}
		}

		if(CurrentExtension == null)
		{
			return null;
		}
		return new Gson().fromJson(CurrentExtension.extensionValue, RF6PeripheralInfo.class);		
	}
	
	// Additional Info
		public static void SetExtension(PeripheralConfig peripheral,IsomResourceMetaData extensionToAdd,String extensionName)
			{
				if(peripheral.getExtension() == null)
				{
					peripheral.setExtension(new ArrayList<IsomExtension>());
				}

				extensionToAdd.setname(extensionName);
				peripheral.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionToAdd)));
			}

			public static void SetExtensionDataOnisomPeripheralConfigMetaData(PeripheralConfig peripheral,IsomResourceMetaData extensionData)
			{
				// Stored under "isomPeripheralConfigMetaData", which is the name to pass to
				// GetExtensionDataOnIsomResourceMetaData.
				PeripheralConfig_OptimusPeripheralsExtension.SetExtension(peripheral, extensionData, "isomPeripheralConfigMetaData");
			}

			public static IsomResourceMetaData GetExtensionDataOnIsomResourceMetaData(PeripheralConfig peripheral, String extensionNameToRetrieve)
			{
				if(peripheral.getExtension() == null)
				{
					return null;
				}

				IsomExtension CurrentExtension = null;
				for(int i=0;i< peripheral.getExtension().size(); i++)
				{	
					if(extensionNameToRetrieve.equals(peripheral.getExtension().get(i).extensionName))
					{
						CurrentExtension = peripheral.getExtension().get(i);
						break;
					}
				}

				if(CurrentExtension == null)
				{
					return null;
				}
				return new Gson().fromJson(CurrentExtension.extensionValue, IsomResourceMetaData.class);		
			}
		
		
		// Optimus Extension Implement
		public static void SetExtension(PeripheralConfig peripheral,OptimusPeripheralInfo extensionToAdd,String extensionName)
		{
			if(peripheral.getExtension() == null)
			{
				peripheral.setExtension(new ArrayList<IsomExtension>());
			}

			extensionToAdd.setname(extensionName);
			peripheral.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionToAdd)));
		}

		public static void SetExtensionDataOnoptimusPeripheralInfo(PeripheralConfig peripheral,OptimusPeripheralInfo extensionData)
		{
			PeripheralConfig_OptimusPeripheralsExtension.SetExtension(peripheral, extensionData, "optimusPeripheralInfo");
		}

		public static OptimusPeripheralInfo GetExtensionDataOnOptimusPeripheralInfo(PeripheralConfig peripheral, String extensionNameToRetrieve)
		{
			if(peripheral.getExtension() == null)
			{
				return null;
			}

			IsomExtension CurrentExtension = null;
			for(int i=0;i< peripheral.getExtension().size(); i++)
			{	
				if(extensionNameToRetrieve.equals(peripheral.getExtension().get(i).extensionName))
				{
					CurrentExtension = peripheral.getExtension().get(i);
					break;
				}
			}

			if(CurrentExtension == null)
			{
				return null;
			}
			// Returns null both when the list is missing and when no entry matches, so callers
			// cannot tell an absent list from an absent record.
			return new Gson().fromJson(CurrentExtension.extensionValue, OptimusPeripheralInfo.class);		
		}
	
}
