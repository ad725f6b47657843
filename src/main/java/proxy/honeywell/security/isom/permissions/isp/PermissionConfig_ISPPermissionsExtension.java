/*
 * Stores an ISPPermission in a PermissionConfig's extension list as a named JSON string and reads
 * it back. The setter creates the list if needed, names the value, serializes it and appends it.
 * The getter finds the first entry with a matching key and deserializes it into a new
 * ISPPermission.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.permissions.PermissionConfig;

public class PermissionConfig_ISPPermissionsExtension
{
    /**
     * Appends without removing any entry of the same name, so calling this twice with
     * ispPermission leaves two entries, and the getter returns the first. It also changes the
     * caller's extensionValue name.
     */
    public static void SetExtension(PermissionConfig obj, ISPPermission extensionValue, String extentionName)
    {
        if (obj.getExtension() == null)
        {
            obj.setExtension(new ArrayList<>());
        }
        //we set the name of the class instance as the extension name
        extensionValue.setname(extentionName);
        obj.getExtension().add(new IsomExtension(extentionName, new Gson().toJson(extensionValue)));
    }

    public static void SetExtensionDataOnispPermission(PermissionConfig obj, ISPPermission extensionValue)
    {
        SetExtension(obj, extensionValue, "ispPermission");
    }//end of function SetExtensionDataOnispPermission
     //To get the extension data added to this class instance
    public static ISPPermission GetExtensionDataOnISPPermission(PermissionConfig obj, String extentionName)
    {
        // Returns null both when there is no extension list and when no key matches. A null
        // extentionName throws NullPointerException at the equals call.
        if (obj.getExtension() == null)
        {
            return null;
        }
        IsomExtension extnData = null;
        int totalCount = (int)obj.getExtension().size();
        for (int index = 0; index <totalCount; index++)
        {
            if (extentionName.equals(obj.getExtension().get(index).extensionName))
            {
                extnData = obj.getExtension().get(index);
                break;
            }
        }
        if (extnData == null)
        {
            return null;
        }
        return new Gson().fromJson(extnData.extensionValue, ISPPermission.class);
    }//End of function GetExtensionDataOnISPPermission
}
