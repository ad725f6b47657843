/*
 * Packs an EagleCellularInterfaceConfig into a CellularInterfaceConfig's extension list as a named
 * JSON string, and unpacks it again by name, using Gson for both directions.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CellularInterfaceConfig_EagleCellularInterfacesExtension {
	
	/**
	 * Creates the list if it is missing and writes extensionName into the object's own name before
	 * serializing. It then appends and never replaces, so two calls with the same name leave two
	 * entries.
	 */
	public static void SetExtension(CellularInterfaceConfig cellularInterfaceConfig,
			EagleCellularInterfaceConfig extensionObject,
			String extensionName) {
		if (cellularInterfaceConfig.getExtension() == null) 
		{
			cellularInterfaceConfig.setExtension(new ArrayList<IsomExtension>());
		}
		extensionObject.setname(extensionName);
        cellularInterfaceConfig.getExtension().add(
        		new IsomExtension(
        				extensionName, 
        				new Gson()
	        				.toJson(extensionObject)));
    }
	
	public static void SetExtensionDataOneagleCellularInterfaceConfig(CellularInterfaceConfig cellularInterfaceConfig,
			EagleCellularInterfaceConfig eagleCellularInterfaceConfig) {
		// Fixes the name to "eagleCellularInterfaceConfig". Pass the same string to the getter to
		// read the value back.
		SetExtension(cellularInterfaceConfig, 
				eagleCellularInterfaceConfig, 
				"eagleCellularInterfaceConfig");		
	}
	
	/**
	 * Returns the first entry whose name equals extensionName, decoded by Gson, or null if the
	 * list is missing or has no match. extensionName must not be null, because equals is called on
	 * it.
	 */
	public static EagleCellularInterfaceConfig GetExtensionDataOnEagleCellularInterfaceConfig(
			CellularInterfaceConfig cellularInterfaceConfig, 
			String extensionName) {
		if (cellularInterfaceConfig.getExtension() == null) {
			return null;
		}
		IsomExtension reqExtension = null;
		for (int i = 0; i < cellularInterfaceConfig.getExtension().size(); i++) {
			if (extensionName.equals(
					cellularInterfaceConfig.getExtension().get(i).extensionName)) {
				reqExtension = cellularInterfaceConfig.getExtension().get(i);
				break;
			}
		}
		if (reqExtension == null) {
			return null;
		}
		EagleCellularInterfaceConfig extensionObject = 
				new Gson().fromJson(
						reqExtension.extensionValue, 
						EagleCellularInterfaceConfig.class);
		return extensionObject;
	}
}
