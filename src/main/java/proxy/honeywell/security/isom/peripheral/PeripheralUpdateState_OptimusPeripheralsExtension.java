/*
 * Static helpers that store a status object inside a PeripheralUpdateState as a named JSON string
 * in its extension list, and read it back by name. Writing serializes with Gson; reading takes the
 * first entry whose name matches and deserializes its value.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PeripheralUpdateState_OptimusPeripheralsExtension {
	public static void SetExtension(PeripheralUpdateState item, OptimusPeripheralONDStatus extension, String extensionName)
    {
        if (item.getExtension() == null)
            item.setExtension(new ArrayList<IsomExtension>());
        // The name is set on the caller's object before serializing, so the stored JSON carries
        // that name too.
        extension.setname(extensionName);
        // Appends without removing an earlier entry of the same name, so repeated calls leave
        // duplicates and the reader returns the first.
        item.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extension)));
    }
	public static void SetExtensionDataOnoptimusPeripheralONDStatus(PeripheralUpdateState item,
            OptimusPeripheralONDStatus extension)
    {
        SetExtension(item, extension, "optimusPeripheralONDStatus");
    }
	
	/**
	 * Returns null when the list is absent or no name matches; the name must be non-null because
	 * equals is called on it.
	 */
	public static OptimusPeripheralONDStatus GetExtensionDataOnOptimusPeripheralONDStatus(PeripheralUpdateState item,
			String optimusPeripheralONDStatus) {
		OptimusPeripheralONDStatus peripheral_OptimusPeripheralsExtension = null;

        if (item.getExtension() == null)
        	return peripheral_OptimusPeripheralsExtension;

        IsomExtension extension = null;
        for (int i = 0; i < item.getExtension().size(); i++)
            if (optimusPeripheralONDStatus.equals(item.getExtension().get(i).extensionName))
            {
                extension = item.getExtension().get(i);
                break;
            }
        if (extension == null)
        	return peripheral_OptimusPeripheralsExtension;
        peripheral_OptimusPeripheralsExtension = new Gson().fromJson(extension.extensionValue, OptimusPeripheralONDStatus.class);

        return peripheral_OptimusPeripheralsExtension;
	}
}
