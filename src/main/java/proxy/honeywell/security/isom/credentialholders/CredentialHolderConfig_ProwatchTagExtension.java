/*
 * Attaches typed extension blocks to a CredentialHolderConfig and reads them back. Each
 * SetExtension overload first writes the given name onto the data object. It then turns the object
 * into JSON with Gson and appends an IsomExtension holding that name and JSON to the entity's
 * extension list, creating the list if it is null. The wrapper methods fix the names
 * "pwBulkOperationInfo", "tag" and "pwCHAdditionalInfo". Each getter scans the list for the first
 * entry whose name equals the caller's name and rebuilds the matching class from its JSON.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CredentialHolderConfig_ProwatchTagExtension {

    /**
     * Changes extensionData: its name is overwritten before the JSON is written, so the JSON and
     * the entry name agree. Entries are appended and never replaced, so calling twice with the
     * same name leaves two entries.
     */
    public static void SetExtension(CredentialHolderConfig entity, BulkOperationInfo extensionData, String name)
    {
        if(entity.getExtension() == null)
        {
            entity.setExtension( new ArrayList<IsomExtension>());
        }
        extensionData.setname(name);
        entity.getExtension().add(new IsomExtension(name, new Gson().toJson(extensionData)));
    }
    public static void SetExtensionDataOnpwBulkOperationInfo(CredentialHolderConfig entity, BulkOperationInfo extensionData)
    {
        SetExtension(entity, extensionData, "pwBulkOperationInfo");
    }
    /**
     * name must be non-null, because equals is called on it. Passing "pwBulkOperationInfo" finds
     * what SetExtensionDataOnpwBulkOperationInfo stored.
     */
    public static BulkOperationInfo GetExtensionDataOnBulkOperationInfo(CredentialHolderConfig entity, String name)
    {
        if(entity.getExtension() == null)
        {
            return null;
        }
        IsomExtension iExtension = null;
        int numElements = entity.getExtension().size();
        // The scan stops at the first match. With two entries named alike, the earlier one is
        // returned, and a later Set under that name is not seen here.
        for (int i = 0; i < numElements; i++) {
            if (name.equals(entity.getExtension().get(i).extensionName) ) {
                iExtension = entity.getExtension().get(i);
                break;
            }
        }
        // Reached both when the list is empty and when no entry has the name.
        if(iExtension == null)
        {
            return null;
        }
        // Gson builds a new object from the stored JSON. Changes to the returned value therefore
        // do not reach the entity unless it is set again.
        return new Gson().fromJson (iExtension.extensionValue, BulkOperationInfo.class);
    }

    public static void SetExtension(CredentialHolderConfig entity, TagDetails extensionData, String name)
    {
        if(entity.getExtension() == null)
        {
            entity.setExtension( new ArrayList<IsomExtension>());
        }
        // Does the same name writing and appending as the bulk-operation overload. Java picks this
        // overload when the argument's static type is TagDetails.
        extensionData.setname(name);
        entity.getExtension().add(new IsomExtension(name, new Gson().toJson(extensionData)));
    }
    public static void SetExtensionDataOntag(CredentialHolderConfig entity, TagDetails extensionData)
    {
        SetExtension(entity, extensionData, "tag");
    }
    public static TagDetails GetExtensionDataOnTagDetails(CredentialHolderConfig entity, String name)
    {
        if(entity.getExtension() == null)
        {
            return null;
        }
        IsomExtension iExtension = null;
        int numElements = entity.getExtension().size();
        for (int i = 0; i < numElements; i++) {
            if (name.equals(entity.getExtension().get(i).extensionName) ) {
                iExtension = entity.getExtension().get(i);
                break;
            }
        }
        if(iExtension == null)
        {
            return null;
        }
        // Returns null for an empty list, just as when no entry named "tag" exists.
        return new Gson().fromJson (iExtension.extensionValue, TagDetails.class);
    }

    public static void SetExtension(CredentialHolderConfig entity, CredentailHolderAdditionalInfo extensionData, String name)
    {
        if(entity.getExtension() == null)
        {
            entity.setExtension( new ArrayList<IsomExtension>());
        }
        // The caller's CredentailHolderAdditionalInfo has its name changed to the extension name,
        // here "pwCHAdditionalInfo" when reached through the wrapper.
        extensionData.setname(name);
        entity.getExtension().add(new IsomExtension(name, new Gson().toJson(extensionData)));
    }
    public static void SetExtensionDataOnpwCHAdditionalInfo(CredentialHolderConfig entity, CredentailHolderAdditionalInfo extensionData)
    {
        SetExtension(entity, extensionData, "pwCHAdditionalInfo");
    }
    public static CredentailHolderAdditionalInfo GetExtensionDataOnCredentailHolderAdditionalInfo(CredentialHolderConfig entity, String name)
    {
        if(entity.getExtension() == null)
        {
            return null;
        }
        IsomExtension iExtension = null;
        int numElements = entity.getExtension().size();
        for (int i = 0; i < numElements; i++) {
            if (name.equals(entity.getExtension().get(i).extensionName) ) {
                iExtension = entity.getExtension().get(i);
                break;
            }
        }
        if(iExtension == null)
        {
            return null;
        }
        return new Gson().fromJson (iExtension.extensionValue, CredentailHolderAdditionalInfo.class);
    }
}
