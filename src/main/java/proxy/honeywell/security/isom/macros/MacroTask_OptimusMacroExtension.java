package proxy.honeywell.security.isom.macros;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * This class provides methods to add/get the vendor specific values in
 * extension for the class MacroTask.
 * 
 */
public class MacroTask_OptimusMacroExtension {

	/**
	 * Sets the extension data to the extension property in MacroTask
	 * 
	 * @param value:
	 *            the extension value for MacroTask.
	 * @param identifier:
	 *            the unique identifier for the extension data.
	 */
	public static void SetExtension(MacroTask macroTask, OptimusAction value, String identifier) {
		if (macroTask.getExtension() == null) {
			macroTask.setExtension(new ArrayList<IsomExtension>());
		}
		// The identifier replaces value's name before serializing, which changes the caller's
		// object. value must not be null.
		value.setname(identifier);
		Gson gson = new Gson();
		IsomExtension extension = new IsomExtension(identifier, gson.toJson(value));
		// Always appends, even if an entry with this identifier already exists. The getter then
		// returns the earliest one.
		macroTask.getExtension().add(extension);
	}

	/**
	 * This method allows to set the OptimusAction extension data for MacroTask.
	 * 
	 * @param macroTask:
	 *            the MacroTask for which the extension data to be set.
	 * @param value:
	 *            the extension value for MacroTask.
	 */
	public static void SetExtensionDataOnoptimusAction(MacroTask macroTask, OptimusAction value) {
		String Identifier = "optimusAction";
		MacroTask_OptimusMacroExtension.SetExtension(macroTask, value, Identifier);
	}

	/**
	 * This method allows to get the OptimusAction extension data of MacroTask
	 * from a existing MacroTask value.
	 * 
	 * @param macroTask:
	 *            the MacroTask from which the extension data is to be retrieved.
	 * @param identifier:
	 *            the Identifier used for retrieving the extension data.
	 * @return: the value corresponding to the specified identifier.
	 */
	public static OptimusAction GetExtensionDataOnOptimusAction(MacroTask macroTask, String identifier) {
		IsomExtension Extension = null;
		if (macroTask.getExtension() == null) {
			return null;
		}
		// identifier must be non-null once the list exists, because equals is called on it.
		for (int i = 0; i < macroTask.getExtension().size(); i++) {
			if (identifier.equals(macroTask.getExtension().get(i).extensionName)) {
				Extension = macroTask.getExtension().get(i);
				break;
			}
		}
		if (Extension == null) {
			return null;
		}
		Gson gson = new Gson();
		// Only the first matching entry is parsed. JSON fields that OptimusAction lacks are
		// ignored, and fields the JSON lacks stay null.
		OptimusAction value = gson.fromJson(Extension.extensionValue, OptimusAction.class);
		return value;
	}
}
