/*
 * Attaches an ISPCredentialHolderIdentifiers block to a CredentialHolderIdentifiers as a named
 * extension and reads it back. Setting writes the name onto the data, turns it into JSON with Gson
 * and appends it to the extension list, which is created if null. Reading finds the first entry
 * with a matching name and rebuilds it from its JSON.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CredentialHolderIdentifiers_ISPCredentialHoldersExtension {

    public static void SetExtension(CredentialHolderIdentifiers entity, ISPCredentialHolderIdentifiers extensionData, String name)
    {
        if(entity.getExtension() == null)
        {
            entity.setExtension( new ArrayList<IsomExtension>());
        }
        // Overwrites the caller's name field, so the object passed in is changed. Each call
        // appends a new entry and never replaces one.
        extensionData.setname(name);
        entity.getExtension().add(new IsomExtension(name, new Gson().toJson(extensionData)));
    }
    public static void SetExtensionDataOnispCredentialHolderIdentifiers(CredentialHolderIdentifiers entity, ISPCredentialHolderIdentifiers extensionData)
    {
        SetExtension(entity, extensionData, "ispCredentialHolderIdentifiers");
    }
    /**
     * name must be non-null. With "ispCredentialHolderIdentifiers" it finds what the wrapper above
     * stored. It returns null if the list is missing or has no such entry.
     */
    public static ISPCredentialHolderIdentifiers GetExtensionDataOnISPCredentialHolderIdentifiers(CredentialHolderIdentifiers entity, String name)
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
        return new Gson().fromJson (iExtension.extensionValue, ISPCredentialHolderIdentifiers.class);
    }
}
