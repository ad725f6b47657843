/*
 * Attaches related entities to an AccountEntity by turning each list into a JSON string and
 * storing it in the entity's IsomExpansion under a fixed relation name, then reads such lists back
 * with Gson. Each relation has a Set method, which creates the expansion on first use, and a Get
 * method, which takes the key and target Type from the caller. A list written by
 * SetExpandViewOnAccountOwnsSite is read back only when the caller passes "AccountOwnsSite" and a
 * Type for ArrayList<SiteEntity>. All state lives in the passed entity.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.sites.SiteEntity;

/**
 * Each Set and Get pair differs only in the relation key and element type, and every call builds
 * its own Gson instance.
 */
public class AccountEntity_IsomAccounts_eExtension
{
//Attribute : AccountOwnedByCredentialHolder on AccountEntity 
 public static void SetExpandViewOnAccountOwnedByCredentialHolder(AccountEntity accountEntity,ArrayList<CredentialHolderEntity> AccountOwnedByCredentialHoldercacheValue)
{
	// A null list returns before the expansion is touched, so an entity with no expansion keeps
	// none. An empty list still goes through and is stored as "[]".
	if (AccountOwnedByCredentialHoldercacheValue==null)
		return;
    // Creating the expansion on first use is what lets the put below run on an entity that has no
    // expansion yet.
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	// The list is stored as text, so the entity keeps a snapshot: changes made to the list after
	// this call do not reach the stored value.
	String sAccountOwnedByCredentialHoldercacheValue=new Gson().toJson(AccountOwnedByCredentialHoldercacheValue);
    // With two CredentialHolderEntity items, the entry under "AccountOwnedByCredentialHolder" is a
    // JSON array string holding two objects.
    accountEntity.getExpand().hashMap.put("AccountOwnedByCredentialHolder",sAccountOwnedByCredentialHoldercacheValue);
	
}

        /**
         * The key parameter, not the method name, picks the entry, so passing another relation's
         * key reads that entry instead. t must describe the list type, such as one built with
         * Gson's TypeToken.
         */
        public static ArrayList<CredentialHolderEntity> GetExpandAttributeForAccountOwnedByCredentialHolder(AccountEntity accountEntity, String key, Type t)

        {
            // No expansion means nothing was ever set, so null is returned without calling Gson.
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<CredentialHolderEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            // Gson returns null when the looked-up JSON is null, and otherwise builds new objects,
            // so the result shares no instances with the list given to the setter. The cast is
            // unchecked, so a Type that does not match the element class fails only later, when
            // the elements are used.
            cacheVal = (ArrayList<CredentialHolderEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountOwnsAccount on AccountEntity 
 public static void SetExpandViewOnAccountOwnsAccount(AccountEntity accountEntity,ArrayList<AccountEntity> AccountOwnsAccountcacheValue)
{
	if (AccountOwnsAccountcacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountOwnsAccountcacheValue=new Gson().toJson(AccountOwnsAccountcacheValue);
    accountEntity.getExpand().hashMap.put("AccountOwnsAccount",sAccountOwnsAccountcacheValue);
	
}

        /**
         * Returns the same element type as GetExpandAttributeForAccountOwnedByAccount, and only
         * the key argument tells the two relations apart.
         */
        public static ArrayList<AccountEntity> GetExpandAttributeForAccountOwnsAccount(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<AccountEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            // Nested AccountEntity objects go through the JsonAdapter converters on their expand
            // and extension fields, both when the setter writes them and when Gson rebuilds them
            // here.
            cacheVal = (ArrayList<AccountEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountOwnsSite on AccountEntity 
 public static void SetExpandViewOnAccountOwnsSite(AccountEntity accountEntity,ArrayList<SiteEntity> AccountOwnsSitecacheValue)
{
	if (AccountOwnsSitecacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountOwnsSitecacheValue=new Gson().toJson(AccountOwnsSitecacheValue);
    accountEntity.getExpand().hashMap.put("AccountOwnsSite",sAccountOwnsSitecacheValue);
	
}

        /**
         * Shares the SiteEntity list type with GetExpandAttributeForAccountAssociatedWithSite.
         * Pass "AccountOwnsSite" to get what SetExpandViewOnAccountOwnsSite stored.
         */
        public static ArrayList<SiteEntity> GetExpandAttributeForAccountOwnsSite(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<SiteEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            cacheVal = (ArrayList<SiteEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountOwnedByAccount on AccountEntity 
 public static void SetExpandViewOnAccountOwnedByAccount(AccountEntity accountEntity,ArrayList<AccountEntity> AccountOwnedByAccountcacheValue)
{
	if (AccountOwnedByAccountcacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountOwnedByAccountcacheValue=new Gson().toJson(AccountOwnedByAccountcacheValue);
    accountEntity.getExpand().hashMap.put("AccountOwnedByAccount",sAccountOwnedByAccountcacheValue);
	
}

        public static ArrayList<AccountEntity> GetExpandAttributeForAccountOwnedByAccount(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<AccountEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            cacheVal = (ArrayList<AccountEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountOwnsCamera on AccountEntity 
 public static void SetExpandViewOnAccountOwnsCamera(AccountEntity accountEntity,ArrayList<CameraEntity> AccountOwnsCameracacheValue)
{
	if (AccountOwnsCameracacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountOwnsCameracacheValue=new Gson().toJson(AccountOwnsCameracacheValue);
    accountEntity.getExpand().hashMap.put("AccountOwnsCamera",sAccountOwnsCameracacheValue);
	
}

        public static ArrayList<CameraEntity> GetExpandAttributeForAccountOwnsCamera(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<CameraEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            cacheVal = (ArrayList<CameraEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountOwnsDoor on AccountEntity 
 public static void SetExpandViewOnAccountOwnsDoor(AccountEntity accountEntity,ArrayList<DoorEntity> AccountOwnsDoorcacheValue)
{
	if (AccountOwnsDoorcacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountOwnsDoorcacheValue=new Gson().toJson(AccountOwnsDoorcacheValue);
    accountEntity.getExpand().hashMap.put("AccountOwnsDoor",sAccountOwnsDoorcacheValue);
	
}

        public static ArrayList<DoorEntity> GetExpandAttributeForAccountOwnsDoor(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<DoorEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            cacheVal = (ArrayList<DoorEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }


//Attribute : AccountAssociatedWithSite on AccountEntity 
 public static void SetExpandViewOnAccountAssociatedWithSite(AccountEntity accountEntity,ArrayList<SiteEntity> AccountAssociatedWithSitecacheValue)
{
	if (AccountAssociatedWithSitecacheValue==null)
		return;
    if (accountEntity.getExpand() == null)
    	accountEntity.setExpand(new IsomExpansion());

	String sAccountAssociatedWithSitecacheValue=new Gson().toJson(AccountAssociatedWithSitecacheValue);
    // Writes under "AccountAssociatedWithSite", a key separate from "AccountOwnsSite", so both
    // site lists can sit on one entity at once.
    accountEntity.getExpand().hashMap.put("AccountAssociatedWithSite",sAccountAssociatedWithSitecacheValue);
	
}

        public static ArrayList<SiteEntity> GetExpandAttributeForAccountAssociatedWithSite(AccountEntity accountEntity, String key, Type t)

        {
            if (accountEntity.getExpand() == null)
                return null;
            ArrayList<SiteEntity> cacheVal = null;
            IsomExpansion tmp=accountEntity.getExpand();
            cacheVal = (ArrayList<SiteEntity>)new Gson().fromJson(tmp.hashMap.get(key),t);    
            return cacheVal;
        }



}
