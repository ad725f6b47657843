/*
 * Stores a CustomTaskList in a Task's extension list as named JSON and reads it back. SetExtension
 * creates the list if it is null, sets the list's name to the key and appends the serialized
 * entry. GetExtensionDataOnCustomTaskList scans for the key and deserializes the first match,
 * returning null when nothing is found.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.permissions.Task;

public class Task_ISPPermissionsExtension
{
    public static void SetExtension(Task obj, CustomTaskList extensionValue, String extentionName)
    {
        if (obj.getExtension() == null)
        {
            obj.setExtension(new ArrayList<>());
        }
        //we set the name of the class instance as the extension name
        extensionValue.setname(extentionName);
        // Gson serializes the whole CustomTaskList, including each CustomTask's ids and
        // operations, into one string stored under the key. For example,
        // SetExtensionDataOnispCustomTask stores it under ispCustomTask with its name also set to
        // ispCustomTask.
        obj.getExtension().add(new IsomExtension(extentionName, new Gson().toJson(extensionValue)));
    }

    public static void SetExtensionDataOnispCustomTask(Task obj, CustomTaskList extensionValue)
    {
        SetExtension(obj, extensionValue, "ispCustomTask");
    }//end of function SetExtensionDataOnispCustomTask
     //To get the extension data added to this class instance
    public static CustomTaskList GetExtensionDataOnCustomTaskList(Task obj, String extentionName)
    {
        if (obj.getExtension() == null)
        {
            return null;
        }
        IsomExtension extnData = null;
        int totalCount = (int)obj.getExtension().size();
        // Scans from index 0, so when keys are duplicated the earliest appended entry wins.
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
        return new Gson().fromJson(extnData.extensionValue, CustomTaskList.class);
    }//End of function GetExtensionDataOnCustomTaskList
}
