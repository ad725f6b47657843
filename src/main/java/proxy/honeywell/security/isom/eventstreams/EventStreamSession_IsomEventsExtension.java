package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Helper class for proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension
 */
public class EventStreamSession_IsomEventsExtension {

	/**
	 * Sets vendor extension data in an object of type proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension to an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to set the vendor extension data in
	 * @param extensionValue
	 * 			- Vendor extension data of type proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension
	 * @param extensionName
	 * 			- Name of vendor extension
	 */
	public static void SetExtension(EventStreamSession parent, IsomEventStreamSessionExtension extensionValue, String extensionName)
	{
		// Creates the list on first use so the add below has a target. A null parent throws
		// NullPointerException here.
		if (parent.getExtension() == null) 
			parent.setExtension(new ArrayList<IsomExtension>());
		
		// Overwrites the value's own name before serializing, so the stored JSON always carries
		// extensionName. The caller's object is changed as well.
		extensionValue.setname(extensionName);
		// Appends without looking for an entry of the same name. The getter returns the first
		// match, so a later duplicate is never read back.
		parent.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionValue)));
	}

	/**
	 * Sets vendor extension data in an object of type proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension to an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to set the vendor extension data in
	 * @param extensionValue
	 * 			- Vendor extension data of type proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension
	 */
	public static void SetExtensionDataOnisomMobileDevices(EventStreamSession parent, IsomEventStreamSessionExtension extensionValue)
	{
		// Reading the data back needs this exact name passed to the getter.
		String extensionName = "isomMobileDevices";
		SetExtension(parent, extensionValue, extensionName);
	}	
	
	/**
	 * Get extension vendor data from an object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession 
	 * @param parent
	 * 			- Object of type proxy.honeywell.security.isom.eventstreams.EventStreamSession to fetch the extension vendor from
	 * @param extensionName
	 * 			- Name of vendor extension
	 * @return Object of type proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension - reconstructed from the extension data 
	 * 			if exists else null. Refer to 'proxy.honeywell.security.isom.eventstreams.EventStreamSession' for more details
	 */
	public static IsomEventStreamSessionExtension GetExtensionDataOnIsomEventStreamSessionExtension (EventStreamSession parent, String extensionName)
	{
		//If no extensions are available then return null 
		if (parent.getExtension() == null) { return null; }
		
		//Find extension corresponding to entity name
		IsomExtension isomExtensionmatch = null;
		// Scans in list order. Entries with a null extensionName never match, but a null
		// extensionName argument throws NullPointerException.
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
		return new Gson().fromJson(isomExtensionmatch.extensionValue, IsomEventStreamSessionExtension.class);
	}


}
