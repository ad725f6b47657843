/*
 * Moves an OptimusThermostatState into and out of a ThermostatState's extension list, where it is
 * kept as a JSON string under a name. Reading scans the list for the first entry with that name
 * and parses its value back with Gson.
 */
package proxy.honeywell.security.isom.thermostats;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class ThermostatState_OptimusThermostatExtension {
    // Serializes the optimus state as JSON and appends it to the state's extensions under the given name.
    public static void SetExtension(ThermostatState thermostatState, OptimusThermostatState optimusThermostatState, String str) {
        // Creates the list on first use. After that, entries are appended, and any older entry
        // with the same name is kept.
        if (thermostatState.getExtension() == null) {
            thermostatState.setExtension(new ArrayList<>());
        }
        optimusThermostatState.setname(str);
        thermostatState.getExtension().add(new IsomExtension(str, new Gson().toJson(optimusThermostatState)));
    }

    public static void SetExtensionDataOnoptimusThermostatState(ThermostatState thermostatState, OptimusThermostatState optimusThermostatState) {
        // Writes under the name "optimusThermostatState". To read it back, the same string must be
        // passed to GetExtensionDataOnOptimusThermostatState.
        SetExtension(thermostatState, optimusThermostatState, "optimusThermostatState");
    }

    public static OptimusThermostatState GetExtensionDataOnOptimusThermostatState(ThermostatState thermostatState, String str) {
        if (thermostatState.getExtension() == null) {
            return null;
        }
        IsomExtension isomExtension = null;
        int i = 0;
        while (true) {
            if (i >= thermostatState.getExtension().size()) {
                break;
            }
            // str must not be null, because equals is called on it. The first matching entry is
            // the one returned.
            if (!str.equals(thermostatState.getExtension().get(i).extensionName)) {
                i++;
            } else {
                isomExtension = thermostatState.getExtension().get(i);
                break;
            }
        }
        if (isomExtension == null) {
            return null;
        }
        // The stored string is parsed with a plain Gson instance, and any field missing from it
        // comes back null.
        return new Gson().fromJson(isomExtension.extensionValue, OptimusThermostatState.class);
    }
}
