/*
 * Stores an ISPPriviligeBlock in a PrivilegeBlock's extension list and restores it. SetExtension
 * lazily creates the list, renames the block to the key and appends its Gson JSON.
 * SetExtensionDataOnisp_features uses the key isp_features, and
 * GetExtensionDataOnISPPriviligeBlock deserializes the first matching entry into a new object.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.permissions.PrivilegeBlock;

public class PrivilegeBlock_ISPPermissionsExtension
{
    /**
     * The stored JSON is a snapshot, so later changes to extensionValue never reach it. Finish
     * filling the block before calling this.
     */
    public static void SetExtension(PrivilegeBlock obj, ISPPriviligeBlock extensionValue, String extentionName)
    {
        if (obj.getExtension() == null)
        {
            obj.setExtension(new ArrayList<>());
        }
        //we set the name of the class instance as the extension name
        extensionValue.setname(extentionName);
        obj.getExtension().add(new IsomExtension(extentionName, new Gson().toJson(extensionValue)));
    }

    public static void SetExtensionDataOnisp_features(PrivilegeBlock obj, ISPPriviligeBlock extensionValue)
    {
        SetExtension(obj, extensionValue, "isp_features");
    }//end of function SetExtensionDataOnisp_features
     //To get the extension data added to this class instance
    public static ISPPriviligeBlock GetExtensionDataOnISPPriviligeBlock(PrivilegeBlock obj, String extentionName)
    {
        // Returns null if the list is absent or no entry matches. The result is a separate copy,
        // so editing it does not change the stored string.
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
        return new Gson().fromJson(extnData.extensionValue, ISPPriviligeBlock.class);
    }//End of function GetExtensionDataOnISPPriviligeBlock
}
