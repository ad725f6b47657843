/*
 * Packs an OptimusAccountServices object into an AccountConfig's extension list as a named JSON
 * entry and reads it back by name. The writer sets the object's name first, and the reader returns
 * the first entry whose name matches.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class AccountConfig_OptimusAccountsExtension {

	/**
	 * Appends without checking existing names, so two calls add two entries and the reader below
	 * still returns the earlier one. The argument is modified: its name is overwritten with
	 * extensionName before serialization.
	 */
	public static void SetExtension(AccountConfig accountConfig, OptimusAccountServices optimusAccountServices, String extensionName)
	{
		if(accountConfig.getExtension() == null)
			accountConfig.setExtension(new ArrayList<IsomExtension> ());

		optimusAccountServices.setname(extensionName);
		accountConfig.getExtension().add(new IsomExtension(extensionName,
				new Gson().toJson(optimusAccountServices)));
	}
	public static void SetExtensionDataOnoptimusAccountServices(AccountConfig accountConfig,
			OptimusAccountServices optimusAccountServices)
	{
		SetExtension(accountConfig, optimusAccountServices, "optimusAccountServices");
	}

	public static OptimusAccountServices GetExtensionDataOnOptimusAccountServices(AccountConfig accountConfig,
			String extensionName)
	{
		if(accountConfig.getExtension() == null)
			return null;

		IsomExtension isomExtension = null;
		// A linear scan from index 0 that stops at the first match; extensionName must not be
		// null, because equals is called on it.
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
		return new Gson().fromJson(isomExtension.extensionValue, OptimusAccountServices.class);
	}
}
