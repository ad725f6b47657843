package proxy.honeywell.security.isom.mpc.accounts;

import proxy.honeywell.security.isom.accounts.AccountConfig;

/**
* Extension class.
**/
public class AccountConfig_MPCAccountExtension
{
    /**
    * Set this extension to the given extension object with the given name.
    */
    public static void SetExtension(
        AccountConfig obj,
        MPCAccountConfig val,
        java.lang.String name
    )
    {
        // Creates the list on first use. obj and val must not be null.
        if (obj.getExtension() == null)
        {
            obj.setExtension(new java.util.ArrayList<honeywell.security.isom.common.IsomExtension>());
        }

        // Sets val's name to the key before serializing so the JSON records it. The caller's
        // object is changed.
        val.setname(name);

        honeywell.security.isom.common.IsomExtension ext =
            new honeywell.security.isom.common.IsomExtension(
                name,
                new com.google.gson.Gson().toJson(val)
            );

        // An existing entry is never replaced. A second store under the same name adds another
        // entry, and lookup keeps returning the first.
        obj.getExtension().add(ext);
    }


    /**
    * Set a data object on AccountConfig with the key of 'accountConfig'
    */
    public static void SetExtensionDataOnaccountConfig(
        AccountConfig obj, 
        MPCAccountConfig val
    )
    {
        // Pass "accountConfig" as name to GetExtensionDataOnMPCAccountConfig to read this back.
        AccountConfig_MPCAccountExtension.SetExtension(obj, val, "accountConfig");
    }


    /**
    * Retrieves the object from AccountConfig as a MPCAccountConfig object. Otherwise, return null.
    */
    public static MPCAccountConfig GetExtensionDataOnMPCAccountConfig(
        AccountConfig obj,
        java.lang.String name
    )
    {
        if (obj.getExtension() == null)
        {
            return null;
        }

        honeywell.security.isom.common.IsomExtension ext = null;

        // Get the object
        for (int i = 0; i < obj.getExtension().size(); ++i)
        {
            // name must be non-null when the list is not empty.
            if (name.equals(obj.getExtension().get(i).extensionName))
            {
                // Found it.
                ext = obj.getExtension().get(i);
                break;
            }
        }

        if (ext == null)
        {
            // Failure. Doesn't exist.
            return null;
        }

        // We have the extension, but not in the data type we want.
        // Convert, then return.
            
        MPCAccountConfig d = 
            new com.google.gson.Gson().fromJson(
                ext.extensionValue,
                MPCAccountConfig.class
            );

        // A newly parsed object. Changing it leaves the JSON stored on obj as it was.
        return d;
    }
}
