/*
 * Attaches a DASNotificationConfig to a PartitionNotificationConfig as a named IsomExtension whose
 * value is the object's Gson JSON, and reads it back by scanning for that name. The setter fixes
 * the name dasNotificationConfig, while the getter takes the name from the caller.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PartitionNotificationConfig_OptimusPartitionsExtension
{
    public static void SetExtension(PartitionNotificationConfig partitionNotificationConfigObject, DASNotificationConfig dasNotificationConfigExtension, String extensionName)
    {
        if (partitionNotificationConfigObject.getExtension() == null)
        {
            partitionNotificationConfigObject.setExtension(new ArrayList<IsomExtension>());
        }
        // The name is written into the object before serializing, so the stored JSON carries it
        // too, and the caller's object is changed.
        dasNotificationConfigExtension.setname(extensionName);
        // Always appends, so storing twice leaves two entries with the same name and the getter
        // returns the earlier one.
        partitionNotificationConfigObject.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(dasNotificationConfigExtension)));
    }

    public static void SetExtensionDataOndasNotificationConfig(PartitionNotificationConfig partitionNotificationConfigObject, DASNotificationConfig dasNotificationConfigExtension)
    {
        final String extensionName = "dasNotificationConfig";
        SetExtension(partitionNotificationConfigObject,dasNotificationConfigExtension,extensionName);
    }

    public static DASNotificationConfig GetExtensionDataOnDASNotificationConfig(PartitionNotificationConfig partitionNotificationConfigObject, String extensionName)
    {
        if (partitionNotificationConfigObject.getExtension() == null)
        {
            return null;
        }
        IsomExtension dasNotificationConfigExtensionObject = null;
        for (int i = 0; i < partitionNotificationConfigObject.getExtension().size(); i++)
        {
            // extensionName must be non-null because equals is called on it. If nothing matches,
            // the result stays null.
            if (extensionName.equals(partitionNotificationConfigObject.getExtension().get(i).extensionName))
            {
                dasNotificationConfigExtensionObject = partitionNotificationConfigObject.getExtension().get(i);
                break;
            }
        }
        if (dasNotificationConfigExtensionObject == null)
        {
            return null;
        }
        return new Gson().fromJson(dasNotificationConfigExtensionObject.extensionValue, DASNotificationConfig.class);
    }
}
