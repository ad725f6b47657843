package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Helper class for proxy.honeywell.security.isom.eventstreams.IsomFileExport
 */
public class EventStreamSession_OptimusEventStreamsExtension {

	/**
	 * Sets vendor extension data in an object of type proxy.honeywell.security.isom.eventstreams.IsomFileExport to an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to set the vendor extension data in
	 * @param extensionValue
	 * 			- Vendor extension data of type proxy.honeywell.security.isom.eventstreams.IsomFileExport
	 * @param extensionName
	 * 			- Name of vendor extension
	 */
	public static void SetExtension(EventStreamSession parent, IsomFileExport extensionValue, String extensionName)
	{
		// Creates the list on first use. A null parent throws NullPointerException here.
		if (parent.getExtension() == null) 
			parent.setExtension(new ArrayList<IsomExtension>());
		
		// The caller's object is renamed to extensionName before being serialized into the entry.
		extensionValue.setname(extensionName);
		// Always appends, so calling twice with one name leaves two entries. Only the first is
		// ever returned by the getter.
		parent.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionValue)));
	}

	/**
	 * Sets vendor extension data in an object of type proxy.honeywell.security.isom.eventstreams.IsomFileExport to an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to set the vendor extension data in
	 * @param extensionValue
	 * 			- Vendor extension data of type proxy.honeywell.security.isom.eventstreams.IsomFileExport
	 */
	public static void SetExtensionDataOnisomFileExport(EventStreamSession parent, IsomFileExport extensionValue)
	{
		// The getter must be given this same name to find the data.
		String extensionName = "isomFileExport";
		SetExtension(parent, extensionValue, extensionName);
	}	
	
	/**
	 * Get extension vendor data from an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession 
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to fetch the extension vendor from
	 * @param extensionName
	 * 			- Name of vendor extension
	 * @return Object of type proxy.honeywell.security.isom.eventstreams.IsomFileExport - reconstructed from the extension data 
	 * 			if exists else null. Refer to 'proxy.honeywell.security.isom.eventstreams.EventStreamSession' for more details
	 */
	public static IsomFileExport GetExtensionDataOnIsomFileExport (EventStreamSession parent, String extensionName)
	{
		//If no extensions are available then return null 
		if (parent.getExtension() == null) { return null; }
		
		//Find extension corresponding to entity name
		IsomExtension isomExtensionmatch = null;
		// First match in list order wins. A null extensionName argument throws, and entries with a
		// null name are skipped.
		for(int counter=0;counter < parent.getExtension().size() ; counter++)
		{
			if (extensionName.equals(parent.getExtension().get(counter).extensionName)) 
			{
				isomExtensionmatch = parent.getExtension().get(counter);
				break;
			}
		}
		//if extension was not found then null
		if (isomExtensionmatch == null) { return null; } 
		
		//return extension data in entity type format
		return new Gson().fromJson(isomExtensionmatch.extensionValue, IsomFileExport.class);
	}


}
