package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Static helpers that store an EaglePeripheralMainsPSUStateExtn as a named JSON string in a
 * PeripheralMainsState's extension list.
 */
public class PeripheralMainsState_EaglePeripheralExtension {
/// Static helpers for ISOM extension

/// <summary>
/// Adds an Extension object to the extension array in ISOM
/// </summary>
    public static void SetExtension(PeripheralMainsState isomObj, EaglePeripheralMainsPSUStateExtn extensionData, String extensionDataTypeName)
    {
        // Creates the list on first use, so an object whose extension was never set can still take
        // an entry.
        if (isomObj.getExtension() == null)
            isomObj.setExtension(new ArrayList<IsomExtension>());
        // Overwrites the name on the caller's extensionData, so the serialized JSON carries the
        // same name as the entry key.
        extensionData.setname(extensionDataTypeName);
        // Appends without looking for an entry of the same name. Calling twice leaves two entries,
        // and the getter returns the first.
        isomObj.getExtension().add(new IsomExtension(extensionDataTypeName, new Gson().toJson(extensionData)));
    }

/// <summary>
/// Sets the ISOM extension data type for eagleMainsPSUStatus
/// </summary>
    public static void SetExtensionDataOneagleMainsPSUStatus(PeripheralMainsState isomObj, EaglePeripheralMainsPSUStateExtn extensionData)
    {
        // The getter must be passed this exact string, "eagleMainsPSUStatus", to read the value
        // back.
        SetExtension(isomObj, extensionData, "eagleMainsPSUStatus");
    }

/// <summary>
/// Gets the EaglePeripheralMainsPSUStateExtn data piece for the ISOM PeripheralMainsState object
/// </summary>
    public static EaglePeripheralMainsPSUStateExtn GetExtensionDataOnEaglePeripheralMainsPSUStateExtn(PeripheralMainsState isomObj, String extensionDataTypeName)
    {
        // Returns null when there are no extensions or no entry matches.
        if (isomObj.getExtension() == null)
            return null;

        IsomExtension isomExtension = null;
        for (int i = 0; i < isomObj.getExtension().size(); i++)
        {
            // First match wins, and the comparison is exact and case-sensitive. A null
            // extensionDataTypeName throws NullPointerException here if the list is non-empty.
            if (extensionDataTypeName.equals(isomObj.getExtension().get(i).extensionName))
            {
                isomExtension = isomObj.getExtension().get(i);
                break;
            }
        }

        if (isomExtension == null)
            return null;

        // Each call parses a new object, so edits to it are not stored until SetExtension is
        // called again.
        EaglePeripheralMainsPSUStateExtn extensionObj = new Gson().fromJson(isomExtension.extensionValue, EaglePeripheralMainsPSUStateExtn.class);

        return extensionObj;
    }
}
