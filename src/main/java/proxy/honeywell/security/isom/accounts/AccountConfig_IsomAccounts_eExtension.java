/*
 * Attaches related objects to an AccountConfig as expanded data and reads them back. Each Set
 * method turns a list of related configs into JSON with a new Gson and stores that text in the
 * config's IsomExpansion map under a fixed relation key. Each Get method looks up a key chosen by
 * the caller and deserializes the text with a Type chosen by the caller. On a config whose expand
 * was never set, the getters return null until some setter receives a non-null list; the pairs
 * differ only in key and element type.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.doors.DoorConfig;
import proxy.honeywell.security.isom.eventstreams.EventStreamConfig;
import proxy.honeywell.security.isom.logicalgroups.LogicalGroupConfig;
import proxy.honeywell.security.isom.partitions.PartitionConfig;
import proxy.honeywell.security.isom.permissions.PermissionConfig;
import proxy.honeywell.security.isom.sites.SiteConfig;

public class AccountConfig_IsomAccounts_eExtension {
	/**
	 * Example of the shared pattern: a list of two EventStreamConfig objects is stored as JSON
	 * array text under "AccountAssignedEventStream". A second call replaces that text instead of
	 * merging the lists, because put overwrites the key.
	 */
	public static void SetExpandViewOnAccountAssignedEventStream(AccountConfig accountConfig,
			ArrayList<EventStreamConfig> eventstreamconfigData)
	{
		// A null list is ignored without creating an expansion, so expand stays null on a config
		// that had none; an empty list is stored as the text "[]".
		if(eventstreamconfigData == null)
			return;

		// The expansion is created here on demand, so the put below has an expansion to write
		// into.
		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountAssignedEventStream", new Gson().toJson(eventstreamconfigData));
	}

	/**
	 * The key is not tied to "AccountAssignedEventStream": any key in the map can be read. The
	 * Type must describe ArrayList<EventStreamConfig>, for example one built with Gson's
	 * TypeToken. With a raw ArrayList type, the elements come back as Gson's generic maps rather
	 * than EventStreamConfig objects.
	 */
	public static ArrayList<EventStreamConfig> GetExpandAttributeForAccountAssignedEventStream(AccountConfig accountConfig ,
			String key, Type type)
	{
		// Returns null without error when nothing was ever expanded; a missing key also ends in
		// null, because Gson returns null for null input.
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same store pattern under "AccountInstalledByCredentialHolder". CredentialHolderConfig lists
	 * are also stored under "AccountOwnsCredentialHolder" and "AccountOwnedByCredentialHolder", so
	 * three keys hold separate lists of the same type.
	 */
	public static void SetExpandViewOnAccountInstalledByCredentialHolder(AccountConfig accountConfig,
			ArrayList<CredentialHolderConfig> credentialholderconfigData)
	{
		if(credentialholderconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountInstalledByCredentialHolder", new Gson().toJson(credentialholderconfigData));
	}

	/**
	 * Because the key is a parameter, this reader can fetch any of the three credential-holder
	 * keys equally; only the key passed decides which list comes back.
	 */
	public static ArrayList<CredentialHolderConfig> GetExpandAttributeForAccountInstalledByCredentialHolder(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Stores owned accounts under "AccountOwnsAccount", while the opposite direction uses
	 * "AccountOwnedByAccount". Each serialized AccountConfig includes any metadata, extensions and
	 * expansion it carries.
	 */
	public static void SetExpandViewOnAccountOwnsAccount(AccountConfig accountConfig,
			ArrayList<AccountConfig> accountconfigData)
	{
		if(accountconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsAccount", new Gson().toJson(accountconfigData));
	}

	/**
	 * Entries come back as newly built AccountConfig objects, not the instances that were stored.
	 */
	public static ArrayList<AccountConfig> GetExpandAttributeForAccountOwnsAccount(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern, writing under "AccountOwnedByAccount" without touching "AccountOwnsAccount".
	 */
	public static void SetExpandViewOnAccountOwnedByAccount(AccountConfig accountConfig,
			ArrayList<AccountConfig> accountconfigData)
	{
		if(accountconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnedByAccount", new Gson().toJson(accountconfigData));
	}

	public static ArrayList<AccountConfig> GetExpandAttributeForAccountOwnedByAccount(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern under "AccountOwnsCredentialHolder".
	 */
	public static void SetExpandViewOnAccountOwnsCredentialHolder(AccountConfig accountConfig,
			ArrayList<CredentialHolderConfig> credentialholderconfigData)
	{
		if(credentialholderconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsCredentialHolder", new Gson().toJson(credentialholderconfigData));
	}

	public static ArrayList<CredentialHolderConfig> GetExpandAttributeForAccountOwnsCredentialHolder(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern for PartitionConfig lists under "AccountOwnsPartition".
	 */
	public static void SetExpandViewOnAccountOwnsPartition(AccountConfig accountConfig,
			ArrayList<PartitionConfig> partitionconfigData)
	{
		if(partitionconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsPartition", new Gson().toJson(partitionconfigData));
	}

	public static ArrayList<PartitionConfig> GetExpandAttributeForAccountOwnsPartition(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Stores SiteConfig lists under "AccountOwnsSite"; "AccountAssociatedWithSite" further down is
	 * a second, independent key for the same type.
	 */
	public static void SetExpandViewOnAccountOwnsSite(AccountConfig accountConfig,
			ArrayList<SiteConfig> siteconfigData)
	{
		if(siteconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsSite", new Gson().toJson(siteconfigData));
	}

	public static ArrayList<SiteConfig> GetExpandAttributeForAccountOwnsSite(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern under "AccountOwnedByCredentialHolder".
	 */
	public static void SetExpandViewOnAccountOwnedByCredentialHolder(AccountConfig accountConfig,
			ArrayList<CredentialHolderConfig> credentialholderconfigData)
	{
		if(credentialholderconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnedByCredentialHolder", new Gson().toJson(credentialholderconfigData));
	}

	public static ArrayList<CredentialHolderConfig> GetExpandAttributeForAccountOwnedByCredentialHolder(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern for CameraConfig lists under "AccountOwnsCamera".
	 */
	public static void SetExpandViewOnAccountOwnsCamera(AccountConfig accountConfig,
			ArrayList<CameraConfig> cameraconfigData)
	{
		if(cameraconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsCamera", new Gson().toJson(cameraconfigData));
	}

	public static ArrayList<CameraConfig> GetExpandAttributeForAccountOwnsCamera(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern for DoorConfig lists under "AccountOwnsDoor".
	 */
	public static void SetExpandViewOnAccountOwnsDoor(AccountConfig accountConfig,
			ArrayList<DoorConfig> doorconfigData)
	{
		if(doorconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountOwnsDoor", new Gson().toJson(doorconfigData));
	}

	public static ArrayList<DoorConfig> GetExpandAttributeForAccountOwnsDoor(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern under "AccountAssociatedWithSite", kept apart from "AccountOwnsSite" although
	 * both hold SiteConfig lists.
	 */
	public static void SetExpandViewOnAccountAssociatedWithSite(AccountConfig accountConfig,
			ArrayList<SiteConfig> siteconfigData)
	{
		if(siteconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountAssociatedWithSite", new Gson().toJson(siteconfigData));
	}

	public static ArrayList<SiteConfig> GetExpandAttributeForAccountAssociatedWithSite(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern for PermissionConfig lists under "AccountAssignedPermission".
	 */
	public static void SetExpandViewOnAccountAssignedPermission(AccountConfig accountConfig,
			ArrayList<PermissionConfig> permissionconfigData)
	{
		if(permissionconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountAssignedPermission", new Gson().toJson(permissionconfigData));
	}

	public static ArrayList<PermissionConfig> GetExpandAttributeForAccountAssignedPermission(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
	/**
	 * Same pattern for LogicalGroupConfig lists under "AccountBelongsToLogicalGroup".
	 */
	public static void SetExpandViewOnAccountBelongsToLogicalGroup(AccountConfig accountConfig,
			ArrayList<LogicalGroupConfig> logicalgroupconfigData)
	{
		if(logicalgroupconfigData == null)
			return;

		if(accountConfig.getExpand() == null)
			accountConfig.setExpand(new IsomExpansion());

		accountConfig.getExpand().hashMap.put("AccountBelongsToLogicalGroup", new Gson().toJson(logicalgroupconfigData));
	}

	/**
	 * As with every reader here, nothing checks that the key and the Type belong together, so a
	 * mismatch is caught, if at all, only by Gson while parsing.
	 */
	public static ArrayList<LogicalGroupConfig> GetExpandAttributeForAccountBelongsToLogicalGroup(AccountConfig accountConfig ,
			String key, Type type)
	{
		if(accountConfig.getExpand() == null)
			return null;

		IsomExpansion isomExpansion = accountConfig.getExpand();
		return new Gson().fromJson(isomExpansion.hashMap.get(key), type);
	}
}
