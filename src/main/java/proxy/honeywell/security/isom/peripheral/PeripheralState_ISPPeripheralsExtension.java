package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Static helpers that store a StateUpdateTime as a named JSON string in a PeripheralState's
 * extension list.
 */
public class PeripheralState_ISPPeripheralsExtension {
/// Static helpers for ISOM extension

/// <summary>
/// Adds an Extension object to the extension array in ISOM
/// </summary>
    public static void SetExtension(PeripheralState isomObj, StateUpdateTime extensionData, String extensionDataTypeName)
    {
        // Creates the list on first use so the add below always has a target.
        if (isomObj.getExtension() == null)
            isomObj.setExtension(new ArrayList<IsomExtension>());
        // Overwrites the caller's extensionData name with the type name before it is serialized.
        extensionData.setname(extensionDataTypeName);
        // No check for an existing entry of the same name. Repeated calls add duplicates, and the
        // getter reads the first.
        isomObj.getExtension().add(new IsomExtension(extensionDataTypeName, new Gson().toJson(extensionData)));
    }

/// <summary>
/// Sets the ISOM extension data type for ispPeripheralStateUpdateTime
/// </summary>
    public static void SetExtensionDataOnispPeripheralStateUpdateTime(PeripheralState isomObj, StateUpdateTime extensionData)
    {
        // The getter needs the same key, "ispPeripheralStateUpdateTime".
        SetExtension(isomObj, extensionData, "ispPeripheralStateUpdateTime");
    }

/// <summary>
/// Gets the StateUpdateTime data piece for the ISOM PeripheralState object
/// </summary>
    public static StateUpdateTime GetExtensionDataOnStateUpdateTime(PeripheralState isomObj, String extensionDataTypeName)
    {
        if (isomObj.getExtension() == null)
            return null;

        IsomExtension isomExtension = null;
        for (int i = 0; i < isomObj.getExtension().size(); i++)
        {
            // First exact, case-sensitive match wins. A null name throws NullPointerException once
            // the list has entries.
            if (extensionDataTypeName.equals(isomObj.getExtension().get(i).extensionName))
            {
                isomExtension = isomObj.getExtension().get(i);
                break;
            }
        }

        if (isomExtension == null)
            return null;

        // Returns a newly parsed copy. Changes to it are not stored back in the extension list.
        StateUpdateTime extensionObj = new Gson().fromJson(isomExtension.extensionValue, StateUpdateTime.class);

        return extensionObj;
    }
}
