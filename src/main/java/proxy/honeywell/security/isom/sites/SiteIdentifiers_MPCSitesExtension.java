/*
 * Stores an MPCSiteIdentifiers on a SiteIdentifiers as a named extension holding its JSON text,
 * and reads it back by name. SetExtension appends without checking for an entry with the same
 * name. The getter takes the first match, so the earliest of several entries with one key wins.
 */
package proxy.honeywell.security.isom.sites;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class SiteIdentifiers_MPCSitesExtension
{
	public static void SetExtension(SiteIdentifiers siteIdentifiers, MPCSiteIdentifiers mpcSiteIdentifiers, String siteIdentifiersExtensionKey)
	{
		// Adding new extension to site identifiers.
		if (siteIdentifiers.getExtension() == null)
		{
			siteIdentifiers.setExtension(new ArrayList<IsomExtension>());
		}
		// The key overwrites the caller's name before serialization, so the stored JSON carries
		// the key as its name, for example "siteIdentifiers".
		mpcSiteIdentifiers.setname(siteIdentifiersExtensionKey);
		siteIdentifiers.getExtension().add(
				new IsomExtension(siteIdentifiersExtensionKey, (
						new Gson()).toJson(mpcSiteIdentifiers)));
	}

	public static void SetExtensionDataOnsiteIdentifiers(SiteIdentifiers siteIdentifiers, MPCSiteIdentifiers mpcSiteIdentifiers)
	{
		// A reader must pass this same key, "siteIdentifiers", to find the entry.
		SetExtension(siteIdentifiers, mpcSiteIdentifiers, "siteIdentifiers");
	}

	public static MPCSiteIdentifiers GetExtensionDataOnMPCSiteIdentifiers(SiteIdentifiers siteIdentifiers, String siteIdentifiersExtensionKey)
	{
		// Getting MPC SiteIdentifiers Data from SiteIdentifiers
		if (siteIdentifiers.getExtension() == null)
		{
			return null;
		}
		IsomExtension specifiedSiteIdentifiersExtension = null;
		for (int i = 0; i < siteIdentifiers.getExtension().size(); ++i)
		{
			IsomExtension currentExtension = siteIdentifiers.getExtension().get(i);
			// The key is the receiver of equals, so a null key throws NullPointerException once
			// the list has an entry.
			if (siteIdentifiersExtensionKey.equals(currentExtension.extensionName))
			{
				specifiedSiteIdentifiersExtension = siteIdentifiers.getExtension().get(i);
				break;
			}
		}

		// A missing key gives null, the same result as having no extension list.
		if(specifiedSiteIdentifiersExtension == null)
		{
			return null;
		}

		return (new Gson()).<MPCSiteIdentifiers>fromJson(specifiedSiteIdentifiersExtension.extensionValue, MPCSiteIdentifiers.class);
	}
}
