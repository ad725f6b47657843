/*
 * Attaches a StateUpdateTime to a PartitionState as a named entry in that state's extension list,
 * and reads it back. Writing serializes the value to JSON with Gson and appends it. Reading scans
 * the list for the first entry whose name matches and deserializes that entry's JSON into a new
 * StateUpdateTime.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PartitionState_ISPPartitionsExtension
{
    /**
     * Changes both arguments: it creates the extension list when missing, and it sets the value's
     * name to extensionName before serializing. A null data or value throws NullPointerException.
     */
    public static void SetExtension(PartitionState data, StateUpdateTime value, String extensionName)
    {
        //initialize the extension list if it is missing
        if (data.getExtension() == null)
        {
            data.setExtension(new ArrayList<IsomExtension>());
        }

        //create extension and add it to the extension list
        value.setname(extensionName);
		IsomExtension extension = new IsomExtension(extensionName, new Gson().toJson(value));
        // Appends without checking for an existing entry of the same name, so calling this twice
        // leaves two entries, and the getter returns the earlier one.
        data.getExtension().add(extension);
    }

    /**
     * Fixes the name to "ispPartitionStateUpdateTime". Reading the value back needs
     * GetExtensionDataOnStateUpdateTime called with that same string.
     */
    public static void SetExtensionDataOnispPartitionStateUpdateTime(PartitionState data, StateUpdateTime value)
    {
        SetExtension(data, value, "ispPartitionStateUpdateTime");
    }

    public static StateUpdateTime GetExtensionDataOnStateUpdateTime(PartitionState data, String extensionName)
    {
        if (data.getExtension() == null)
        {
            return null;
        }

        IsomExtension extension = null;

        // search for a match on extension name
        for (int i = 0; i < data.getExtension().size(); i++)
        {
            // The match is exact and case-sensitive. A null extensionName throws here, while an
            // entry with a null name simply doesn't match.
            if (extensionName.equals(data.getExtension().get(i).extensionName))
            {
                extension = data.getExtension().get(i);
                break;
            }
        }
		
        if (extension == null)
        {
            return null;
        }

        //deserialize the extension value into a StateUpdateTime
        return new Gson().fromJson(extension.extensionValue, StateUpdateTime.class);
    }
}
