/*
 * Stores typed payloads on a LastAccessDetails object and reads them back. Each payload is kept as
 * an IsomExtension entry whose value is the payload turned into a JSON string by Gson. The setters
 * create the extension list if it is missing, write the extension name into the payload, then
 * append the entry. The getters scan the list for the first entry whose name matches and decode
 * its value. Two payload types are handled, EntityIdentifiers and SiteIdentifiersExtension, and
 * each has a setter that uses a fixed name.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class LastAccessDetails_ProwatchCredentialsExtension
{
	/**
	 * The method always appends and never replaces, so two calls with the same name leave two
	 * entries, and the getter returns only the first of them.
	 */
	public static void SetExtension(LastAccessDetails lastAccessDetails, EntityIdentifiers extensionData, String extensionName)
	{
		if (lastAccessDetails.getExtension() == null)
			lastAccessDetails.setExtension(new ArrayList<IsomExtension>());

		// The caller's payload object is changed here, because its name is overwritten before it
		// is serialized, so the stored JSON also carries the extension name.
		extensionData.setname(extensionName);

		lastAccessDetails.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionData)));
	}

	public static void SetExtensionDataOnispLastAccessEntityDetails(LastAccessDetails lastAccessDetails, EntityIdentifiers extensionData)
	{
		SetExtension(lastAccessDetails, extensionData, "ispLastAccessEntityDetails");
	}

	/**
	 * Returns null when the list is missing or when no entry matches. Because equals is called on
	 * extensionName, a null name throws a NullPointerException if the list exists.
	 */
	public static EntityIdentifiers GetExtensionDataOnEntityIdentifiers(LastAccessDetails lastAccessDetails, String extensionName)
	{
		if (lastAccessDetails.getExtension() == null)
			return null;

		IsomExtension ext = null;
		for (int ii = 0; ii < lastAccessDetails.getExtension().size(); ++ii)
			if (extensionName.equals(lastAccessDetails.getExtension().get(ii).extensionName))
			{
				ext = lastAccessDetails.getExtension().get(ii);
				break;
			}

		if (ext == null)
			return null;

		// A new Gson with default settings decodes the stored string into a new EntityIdentifiers
		// object.
		return new Gson().fromJson(ext.extensionValue, EntityIdentifiers.class);
	}

	/**
	 * Follows the same flow as the EntityIdentifiers overload, but serializes a
	 * SiteIdentifiersExtension payload.
	 */
	public static void SetExtension(LastAccessDetails lastAccessDetails, SiteIdentifiersExtension extensionData, String extensionName)
	{
		if (lastAccessDetails.getExtension() == null)
			lastAccessDetails.setExtension(new ArrayList<IsomExtension>());

		extensionData.setname(extensionName);

		lastAccessDetails.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionData)));
	}

	public static void SetExtensionDataOnispLastAccessSiteDetails(LastAccessDetails lastAccessDetails, SiteIdentifiersExtension extensionData)
	{
		SetExtension(lastAccessDetails, extensionData, "ispLastAccessSiteDetails");
	}

	/**
	 * Names are matched exactly and with case, through String.equals, and the first match wins.
	 */
	public static SiteIdentifiersExtension GetExtensionDataOnSiteIdentifiersExtension(LastAccessDetails lastAccessDetails, String extensionName)
	{
		if (lastAccessDetails.getExtension() == null)
			return null;

		IsomExtension ext = null;
		for (int ii = 0; ii < lastAccessDetails.getExtension().size(); ++ii)
			if (extensionName.equals(lastAccessDetails.getExtension().get(ii).extensionName))
			{
				ext = lastAccessDetails.getExtension().get(ii);
				break;
			}

		if (ext == null)
			return null;

		return new Gson().fromJson(ext.extensionValue, SiteIdentifiersExtension.class);
	}

}
