/*
 * Stores a CellularInterfaceConfig as a named JSON entry in an InterfaceConfig's extension list
 * and reads it back by name with Gson. The getter returns the first entry whose name matches.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceConfig;

public class InterfaceConfig_IsomInterfaces_aExtension {

	/**
	 * sets CellularInterfaceConfig Java Type object in the extension list of interfaceConfig
	 */
	public static void SetExtension(InterfaceConfig interfaceConfig, CellularInterfaceConfig extensionObjectToSet,
			String extensionName) {
		// A null list is replaced with an empty one so the add below has a target.
		if (interfaceConfig.getExtension() == null) {
			interfaceConfig.setExtension(new ArrayList<IsomExtension>());
		}
		// Writes the name into the caller's object before it is serialized, so the stored JSON
		// carries the entry's name.
		extensionObjectToSet.setname(extensionName);
		// Appends without checking for an entry of the same name, so repeated calls add
		// duplicates.
		interfaceConfig.getExtension()
				.add(new IsomExtension(extensionName, new Gson().toJson(extensionObjectToSet)));
	}

	public static void SetExtensionDataOnisomCellularInterfaceConfig(InterfaceConfig interfaceConfig,
			CellularInterfaceConfig extensionObjectToSet) {
		SetExtension(interfaceConfig, extensionObjectToSet, "isomCellularInterfaceConfig");
	}

	/**
	 * gets CellularInterfaceConfig Java Type Representation by extension name  extensionName
	 */
	public static CellularInterfaceConfig GetExtensionDataOnCellularInterfaceConfig(InterfaceConfig interfaceConfigObject,
			String extensionName) {
		// Returns null both when there is no list and when no entry matches.
		if (interfaceConfigObject.getExtension() == null) {
			return null;
		}
		IsomExtension extension = null;

		for (int i = 0; i < interfaceConfigObject.getExtension().size(); i++) {
			// extensionName must be non-null, since equals is called on it.
			if (extensionName.equals(interfaceConfigObject.getExtension().get(i).extensionName)) {
				extension = interfaceConfigObject.getExtension().get(i);
				break;
			}
		}
		if (extension == null) {
			return null;
		} else {
			return new Gson().fromJson(extension.extensionValue, CellularInterfaceConfig.class);
		}
	}
}
