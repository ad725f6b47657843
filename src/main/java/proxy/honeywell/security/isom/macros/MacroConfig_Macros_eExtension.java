package proxy.honeywell.security.isom.macros;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.devices.DeviceConfig;
import proxy.honeywell.security.isom.recordprofiles.RecordProfileConfig;
import proxy.honeywell.security.isom.schedules.ScheduleConfig;
import proxy.honeywell.security.isom.streams.StreamConfig;

/**
 * This class provides methods to add/get the expand values
 * for the class MacroConfig.
 * 
 */
@SuppressWarnings({ "CheckStyle", "PMD.UseExplicitTypes" })
public class MacroConfig_Macros_eExtension {

	/**
	 * Sets the expand data for MacroAssignedCredential.
	 * 
	 * @param macroconfig
	 *            :MacroConfig for which expand data to be set.
	 * @param value
	 *            : expand data for MacroAssignedCredential.
	 */
	public static void SetExpandViewOnMacroAssignedCredential(MacroConfig macroconfig,
			ArrayList<CredentialConfig> value) {
		// A null value is ignored: no expansion object is created and nothing already stored
		// changes.
		if (value == null) {
			return;
		}
		// The expansion object is made lazily, so expand stays null until some non-null value is
		// stored.
		if (macroconfig.getExpand() == null) {
			macroconfig.setExpand(new IsomExpansion());
		}
		IsomExpansion expand = macroconfig.getExpand();
		// Stored as a JSON string under a fixed key. The matching getter must be passed this same
		// key to read it back.
		expand.hashMap.put("MacroAssignedCredential", new Gson().toJson(value));
	}

	/**
	 * Gets the expand data for MacroAssignedCredential.
	 * 
	 * @param macroConfig
	 *            : MacroConfig from which expand data to be retrieved.
	 * @return : expand data for MacroAssignedCredential
	 */
	public static ArrayList<CredentialConfig> GetExpandAttributeForMacroAssignedCredential(MacroConfig macroConfig,
			String attribute, Type type) {
		// Returns null when no expansion was ever set, before any key lookup.
		if (macroConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expand = macroConfig.getExpand();
		// The key comes from the caller, not from this method's name. Passing anything other than
		// "MacroAssignedCredential" reads a different entry.
		String expandJson = expand.hashMap.get(attribute);
		// type must describe ArrayList<CredentialConfig>, since Gson builds whatever type says. A
		// different element type only shows up when an element is used. If the lookup yields null,
		// Gson returns null.
		ArrayList<CredentialConfig> expandData = new Gson().fromJson(expandJson, type);
		return expandData;
	}

	/**
	 * Sets the expand data for MacroTriggeredBySchedule.
	 * 
	 * @param macroconfig
	 *            :MacroConfig for which expand data to be set.
	 * @param value
	 *            : expand data for MacroTriggeredBySchedule.
	 */
	public static void SetExpandViewOnMacroTriggeredBySchedule(MacroConfig macroconfig, ArrayList<ScheduleConfig> value) {
		if (value == null) {
			return;
		}
		if (macroconfig.getExpand() == null) {
			macroconfig.setExpand(new IsomExpansion());
		}
		IsomExpansion expand = macroconfig.getExpand();
		// Fixed key "MacroTriggeredBySchedule". Read it back with that key and a type for
		// ArrayList<ScheduleConfig>.
		expand.hashMap.put("MacroTriggeredBySchedule", new Gson().toJson(value));
	}

	/**
	 * Gets the expand data for MacroTriggeredBySchedule.
	 * 
	 * @param macroConfig
	 *            : MacroConfig from which expand data to be retrieved.
	 * @return : expand data for MacroTriggeredBySchedule
	 */
	public static ArrayList<ScheduleConfig> GetExpandAttributeForMacroTriggeredBySchedule(MacroConfig macroConfig,
			String attribute, Type type) {
		// Null when expand was never created. The same key and type rules apply as for the
		// credential getter.
		if (macroConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expand = macroConfig.getExpand();
		String expandJson = expand.hashMap.get(attribute);
		ArrayList<ScheduleConfig> expandData = new Gson().fromJson(expandJson, type);
		return expandData;
	}

	/**
	 * Sets the expand data for MacroTriggersRecordingOnStream.
	 * 
	 * @param macroconfig
	 *            :MacroConfig for which expand data to be set.
	 * @param value
	 *            : expand data for MacroTriggersRecordingOnStream.
	 */
	public static void SetExpandViewOnMacroTriggersRecordingOnStream(MacroConfig macroconfig,
			ArrayList<StreamConfig> value) {
		if (value == null) {
			return;
		}
		if (macroconfig.getExpand() == null) {
			macroconfig.setExpand(new IsomExpansion());
		}
		IsomExpansion expand = macroconfig.getExpand();
		// Fixed key "MacroTriggersRecordingOnStream". Read it back with that key and a type for
		// ArrayList<StreamConfig>.
		expand.hashMap.put("MacroTriggersRecordingOnStream", new Gson().toJson(value));
	}

	/**
	 * Gets the expand data for MacroTriggersRecordingOnStream.
	 * 
	 * @param macroConfig
	 *            : MacroConfig from which expand data to be retrieved.
	 * @return : expand data for MacroTriggersRecordingOnStream
	 */
	public static ArrayList<StreamConfig> GetExpandAttributeForMacroTriggersRecordingOnStream(MacroConfig macroConfig,
			String attribute, Type type) {
		if (macroConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expand = macroConfig.getExpand();
		String expandJson = expand.hashMap.get(attribute);
		ArrayList<StreamConfig> expandData = new Gson().fromJson(expandJson, type);
		return expandData;
	}

	/**
	 * Sets the expand data for MacroAssociatesRecordProfile.
	 * 
	 * @param macroconfig
	 *            :MacroConfig for which expand data to be set.
	 * @param value
	 *            : expand data for MacroAssociatesRecordProfile.
	 */
	public static void SetExpandViewOnMacroAssociatesRecordProfile(MacroConfig macroconfig,
			ArrayList<RecordProfileConfig> value) {
		if (value == null) {
			return;
		}
		if (macroconfig.getExpand() == null) {
			macroconfig.setExpand(new IsomExpansion());
		}
		IsomExpansion expand = macroconfig.getExpand();
		// Fixed key "MacroAssociatesRecordProfile". Read it back with that key and a type for
		// ArrayList<RecordProfileConfig>.
		expand.hashMap.put("MacroAssociatesRecordProfile", new Gson().toJson(value));
	}

	/**
	 * Gets the expand data for MacroAssociatesRecordProfile.
	 * 
	 * @param macroConfig
	 *            : MacroConfig from which expand data to be retrieved.
	 * @return : expand data for MacroAssociatesRecordProfile
	 */
	public static ArrayList<RecordProfileConfig> GetExpandAttributeForMacroAssociatesRecordProfile(
			MacroConfig macroConfig, String attribute, Type type) {
		if (macroConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expand = macroConfig.getExpand();
		String expandJson = expand.hashMap.get(attribute);
		ArrayList<RecordProfileConfig> expandData = new Gson().fromJson(expandJson, type);
		return expandData;
	}

	/**
	 * Sets the expand data for MacroAssignedDevice.
	 * 
	 * @param macroconfig
	 *            :MacroConfig for which expand data to be set.
	 * @param value
	 *            : expand data for MacroAssignedDevice.
	 */
	public static void SetExpandViewOnMacroAssignedDevice(MacroConfig macroconfig, ArrayList<DeviceConfig> value) {
		if (value == null) {
			return;
		}
		if (macroconfig.getExpand() == null) {
			macroconfig.setExpand(new IsomExpansion());
		}
		IsomExpansion expand = macroconfig.getExpand();
		// Fixed key "MacroAssignedDevice". Read it back with that key and a type for
		// ArrayList<DeviceConfig>.
		expand.hashMap.put("MacroAssignedDevice", new Gson().toJson(value));
	}

	/**
	 * Gets the expand data for MacroAssignedDevice.
	 * 
	 * @param macroConfig
	 *            : MacroConfig from which expand data to be retrieved.
	 * @return : expand data for MacroAssignedDevice
	 */
	public static ArrayList<DeviceConfig> GetExpandAttributeForMacroAssignedDevice(MacroConfig macroConfig,
			String attribute, Type type) {
		if (macroConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expand = macroConfig.getExpand();
		String expandJson = expand.hashMap.get(attribute);
		ArrayList<DeviceConfig> expandData = new Gson().fromJson(expandJson, type);
		return expandData;
	}
}
