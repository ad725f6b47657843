package proxy.honeywell.security.isom.macros;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * This class provides methods to add/get the vendor specific values in
 * extension for the class MacroConfig.
 * 
 */
public class MacroConfig_OptimusMacroExtension {

	/**
	 * Sets the extension data in implementer's way
	 * 
	 * @param macroconfig:
	 *            MacroConfig for which extension data to be set
	 * @param value:
	 *            Extension of MacroConfig
	 * @param Identifier:
	 *            Identifier used for setting extension data
	 */
	public static void SetExtension(MacroConfig macroconfig, OptimusVoiceRecordFeature value,
			String Identifier) {
		if (macroconfig.getExtension() == null) {
			macroconfig.setExtension(new ArrayList<IsomExtension>());
		}
		// Overwrites value's own name with the identifier before serializing, so the caller's
		// object is changed and the stored JSON always carries that name. value must not be null.
		value.setname(Identifier);
		Gson gson = new Gson();
		IsomExtension extension = new IsomExtension(Identifier, gson.toJson(value));
		// Appends without looking for an existing entry of the same name. A second call adds a
		// duplicate, and the getter returns only the first match.
		macroconfig.getExtension().add(extension);
	}

	/**
	 * Sets the extension data for optimusVoiceRecordFeature
	 * 
	 * @param macroconfig:
	 *            MacroConfig for which extension data to be set
	 * @param value:
	 *            Extension of MacroConfig
	 */
	public static void SetExtensionDataOnoptimusVoiceRecordFeature(MacroConfig macroconfig,
			OptimusVoiceRecordFeature value) {
		String Identifier = "optimusVoiceRecordFeature";
		MacroConfig_OptimusMacroExtension.SetExtension(macroconfig, value, Identifier);
	}

	/**
	 * Gets the extension data in vendor's way
	 * 
	 * @param macro:
	 *            MacroConfig from which extension data to be retrieved
	 * @param identifier:
	 *            Identifier used for retrieving extension data
	 * @return: Extension of MacroConfig
	 */
	public static OptimusVoiceRecordFeature GetExtensionDataOnOptimusVoiceRecordFeature(MacroConfig macro,
			String identifier) {
		IsomExtension Extension = null;
		if (macro.getExtension() == null) {
			return null;
		}
		// identifier must not be null once the list exists, since equals is called on it.
		for (int i = 0; i < macro.getExtension().size(); i++) {
			if (identifier.equals(macro.getExtension().get(i).extensionName)) {
				Extension = macro.getExtension().get(i);
				break;
			}
		}
		if (Extension == null) {
			return null;
		}
		Gson gson = new Gson();
		OptimusVoiceRecordFeature value = gson.fromJson(Extension.extensionValue, OptimusVoiceRecordFeature.class);
		return value;
	}

}
