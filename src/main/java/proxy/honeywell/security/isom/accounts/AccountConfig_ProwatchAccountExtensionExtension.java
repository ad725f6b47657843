/*
 * Stores three kinds of account add-on data, CredentailAssocaitionDetails, TagDetails and
 * AccountAdditionalInfo, as named IsomExtension entries on an AccountConfig and reads them back.
 * For each kind, a SetExtension overload sets the object's name and appends its Gson JSON, and a
 * wrapper fixes the extension name. A getter finds the first entry with a given name and parses it
 * into that kind. All three kinds share one extension list, so only the names tell the entries
 * apart.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class AccountConfig_ProwatchAccountExtensionExtension {

	/**
	 * Sets the argument's name to extensionName, then appends. Existing entries with the same name
	 * are kept, so repeated calls leave duplicates.
	 */
	public static void SetExtension(AccountConfig accountConfig, CredentailAssocaitionDetails credentailAssocaitionDetails, String extensionName)
	{
		if(accountConfig.getExtension() == null)
			accountConfig.setExtension(new ArrayList<IsomExtension> ());

		credentailAssocaitionDetails.setname(extensionName);
		accountConfig.getExtension().add(new IsomExtension(extensionName,
				new Gson().toJson(credentailAssocaitionDetails)));
	}
	/**
	 * Fixes the name "pwACCrendentialAssociation"; a reader must pass this exact spelling to find
	 * the entry again.
	 */
	public static void SetExtensionDataOnpwACCrendentialAssociation(AccountConfig accountConfig,
			CredentailAssocaitionDetails credentailAssocaitionDetails)
	{
		SetExtension(accountConfig, credentailAssocaitionDetails, "pwACCrendentialAssociation");
	}

	/**
	 * Returns null when the list is null or no entry's name matches; otherwise it parses the first
	 * match only. Nothing stops a caller from passing "tag" here, which would parse tag JSON as
	 * this type.
	 */
	public static CredentailAssocaitionDetails GetExtensionDataOnCredentailAssocaitionDetails(AccountConfig accountConfig,
			String extensionName)
	{
		if(accountConfig.getExtension() == null)
			return null;

		IsomExtension isomExtension = null;
		for(int extensionCount=0; extensionCount<accountConfig.getExtension().size();extensionCount++)
		{
			if(extensionName.equals(accountConfig.getExtension().get(extensionCount).extensionName))
			{
				isomExtension = accountConfig.getExtension().get(extensionCount);
				break;
			}
		}
		if(isomExtension ==null)
			return null;
		return new Gson().fromJson(isomExtension.extensionValue, CredentailAssocaitionDetails.class);
	}
	/**
	 * Same append pattern as the overload above, for TagDetails.
	 */
	public static void SetExtension(AccountConfig accountConfig, TagDetails tagDetails, String extensionName)
	{
		if(accountConfig.getExtension() == null)
			accountConfig.setExtension(new ArrayList<IsomExtension> ());

		tagDetails.setname(extensionName);
		accountConfig.getExtension().add(new IsomExtension(extensionName,
				new Gson().toJson(tagDetails)));
	}
	/**
	 * Stored under the name "tag", which is the name the TagDetails getter must be given.
	 */
	public static void SetExtensionDataOntag(AccountConfig accountConfig,
			TagDetails tagDetails)
	{
		SetExtension(accountConfig, tagDetails, "tag");
	}

	/**
	 * Same first-match scan as the other getters, parsing into TagDetails.
	 */
	public static TagDetails GetExtensionDataOnTagDetails(AccountConfig accountConfig,
			String extensionName)
	{
		if(accountConfig.getExtension() == null)
			return null;

		IsomExtension isomExtension = null;
		for(int extensionCount=0; extensionCount<accountConfig.getExtension().size();extensionCount++)
		{
			if(extensionName.equals(accountConfig.getExtension().get(extensionCount).extensionName))
			{
				isomExtension = accountConfig.getExtension().get(extensionCount);
				break;
			}
		}
		if(isomExtension ==null)
			return null;
		return new Gson().fromJson(isomExtension.extensionValue, TagDetails.class);
	}
	/**
	 * Same append pattern for AccountAdditionalInfo; its extension and expand fields go through
	 * their own converters while the object is serialized.
	 */
	public static void SetExtension(AccountConfig accountConfig, AccountAdditionalInfo accountAdditionalInfo, String extensionName)
	{
		if(accountConfig.getExtension() == null)
			accountConfig.setExtension(new ArrayList<IsomExtension> ());

		accountAdditionalInfo.setname(extensionName);
		accountConfig.getExtension().add(new IsomExtension(extensionName,
				new Gson().toJson(accountAdditionalInfo)));
	}
	/**
	 * Stored under the name "pwAccountAdditionalInfo".
	 */
	public static void SetExtensionDataOnpwAccountAdditionalInfo(AccountConfig accountConfig,
			AccountAdditionalInfo accountAdditionalInfo)
	{
		SetExtension(accountConfig, accountAdditionalInfo, "pwAccountAdditionalInfo");
	}

	/**
	 * Same first-match scan; an empty list ends in null, just as a null list does.
	 */
	public static AccountAdditionalInfo GetExtensionDataOnAccountAdditionalInfo(AccountConfig accountConfig,
			String extensionName)
	{
		if(accountConfig.getExtension() == null)
			return null;

		IsomExtension isomExtension = null;
		for(int extensionCount=0; extensionCount<accountConfig.getExtension().size();extensionCount++)
		{
			if(extensionName.equals(accountConfig.getExtension().get(extensionCount).extensionName))
			{
				isomExtension = accountConfig.getExtension().get(extensionCount);
				break;
			}
		}
		if(isomExtension ==null)
			return null;
		return new Gson().fromJson(isomExtension.extensionValue, AccountAdditionalInfo.class);
	}
}
