/*
 * Static helpers that keep related lists inside an APConfig's expansion map as JSON text. Each
 * setter serializes a list with a new Gson and stores it under a fixed key. Each getter parses the
 * string under a key and Type chosen by the caller. A getter returns the stored list only when it
 * is given the key its setter used and a Type for an ArrayList of the matching element class.
 */
package proxy.honeywell.security.isom.accesspoints;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.inputs.InputConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

public class APConfig_IsomAccessPoints_eExtension {

	//Store the tamper input configs in the access point's expansion
	public static void SetExpandViewOnAPHasTamperInput(APConfig  obj, ArrayList<InputConfig> inputTamper) {
		// A null list leaves the config unchanged, so calling this with null never clears an
		// earlier value.
		if (inputTamper == null)
			return;
		// The expansion is created on first use, so a config with no expand gains one here. A null
		// obj throws here.
		if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}

		// Stores a JSON string rather than the list, so later edits to inputTamper do not reach
		// the stored copy.
		obj.getExpand().hashMap.put("APHasTamperInput", new Gson().toJson(inputTamper));
	}

    public static ArrayList<InputConfig> GetExpandAttributeForAPHasTamperInput(APConfig  obj, String propertyName, Type type) {

    	// With no expansion there is nothing stored, so this returns null without calling Gson.
    	if (obj.getExpand() == null) {
    		return null;
    	}

    	IsomExpansion expand = obj.getExpand();

		// When nothing is stored under propertyName, the lookup gives null and Gson.fromJson
		// returns null for null input.
		return new Gson().fromJson(expand.hashMap.get(propertyName), type);
    }

	//Store the peripherals assigned to the access point in its expansion
	public static void SetExpandViewOnAPAssignedToPeripheral(APConfig  obj, ArrayList<PeripheralConfig> peripheralConfig) {
		if (peripheralConfig == null)
			return;
		if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}

		obj.getExpand().hashMap.put("APAssignedToPeripheral", new Gson().toJson(peripheralConfig));
	}

    public static ArrayList<PeripheralConfig> GetExpandAttributeForAPAssignedToPeripheral(APConfig  obj, String propertyName, Type type) {

    	if (obj.getExpand() == null) {
    		return null;
    	}

    	IsomExpansion expand = obj.getExpand();

		return new Gson().fromJson(expand.hashMap.get(propertyName), type);
    }
}
