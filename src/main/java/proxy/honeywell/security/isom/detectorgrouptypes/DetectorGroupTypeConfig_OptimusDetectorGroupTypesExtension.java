/*
 * Stores an OptimusDetectorGroupType inside a DetectorGroupTypeConfig's extension list as a named
 * JSON string and reads it back. The setter creates the list if it is missing, stamps the name
 * onto the payload, drops any entries with that name and appends the new one. The getter parses
 * the first entry whose name matches.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class DetectorGroupTypeConfig_OptimusDetectorGroupTypesExtension {
	/**
	 * Changes both arguments: the payload gets its name overwritten and the config's extension
	 * list is created or edited in place.
	 */
	public static void SetExtension(DetectorGroupTypeConfig dgTypeConfigParam,
			OptimusDetectorGroupType dgTypeConfigExtParam, String extName) {
		if (dgTypeConfigParam.getExtension() == null) {
			dgTypeConfigParam.setExtension(new ArrayList<IsomExtension>());
		}

		// Happens before serialising, so the stored JSON carries the same name as the entry.
		dgTypeConfigExtParam.setname(extName);
		// Replaces any entry with that name, so a later lookup returns the latest value.
		for (int i = dgTypeConfigParam.getExtension().size() - 1; i >= 0; i--) {
			String name = dgTypeConfigParam.getExtension().get(i).extensionName;
			if (extName == null ? name == null : extName.equals(name)) {
				dgTypeConfigParam.getExtension().remove(i);
			}
		}
		dgTypeConfigParam.getExtension()
				.add(new IsomExtension(extName, new Gson().toJson(dgTypeConfigExtParam)));
	}

	/**
	 * Fixes the name as "optimusDetectorGroupTypeConfig", so the getter must be passed the same
	 * string to find this entry.
	 */
	public static void SetExtensionDataOnoptimusDetectorGroupTypeConfig(DetectorGroupTypeConfig dgTypeConfigParam,
			OptimusDetectorGroupType value) {
		SetExtension(dgTypeConfigParam, value, "optimusDetectorGroupTypeConfig");
	}

	/**
	 * Returns null if the list is null or no entry matches. Otherwise Gson builds a new object
	 * from the stored string, so changes to the result do not reach the config.
	 */
	public static OptimusDetectorGroupType GetExtensionDataOnOptimusDetectorGroupType(
			DetectorGroupTypeConfig dgTypeConfigParam, String extName) {
		if (dgTypeConfigParam.getExtension() == null) {
			return null;
		}

		IsomExtension extension = null;
		for (int i = 0; i < dgTypeConfigParam.getExtension().size(); i++) {
			if (extName.equals(dgTypeConfigParam.getExtension().get(i).extensionName)) {
				extension = dgTypeConfigParam.getExtension().get(i);
				break;
			}
		}

		if (extension == null) {
			return null;
		}

		return new Gson().fromJson(extension.extensionValue, OptimusDetectorGroupType.class);
	}
}
