package proxy.honeywell.security.isom.thermostats;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.inputs.InputState;

/**
 * Static helpers that keep lists of InputState in a ThermostatState's expansion map. Each list is
 * stored as a JSON string under a fixed key and is parsed again when read.
 */
@SuppressWarnings("all")
public class ThermostatState_Thermostat_eExtension{
    /// <summary>
    /// Extension method to set InputState array objects onto Expand field of ThermostatState object.
    /// </summary>
    public static void SetExpandViewOnThermostatIndoorTemperatureInput(ThermostatState model, ArrayList<InputState> view) {
        // A null list leaves the model as it was and does not create an expansion, so any earlier
        // value under this key stays.
        if (view == null) {
            return;
        }
        
        // The expansion is created only on the first store. Entries already there under other keys
        // are kept.
        if (model.getExpand() == null) {
            model.setExpand(new IsomExpansion());
        }
        
        // This replaces any earlier list under the same key. An empty list is stored as "[]", not
        // removed.
        model.getExpand().hashMap.put("ThermostatIndoorTemperatureInput", new Gson().toJson(view));
    }
    
    /// <summary>
    /// Extension method to get InputState array objects from Expand field of ThermostatState object.
    /// </summary>
    public static ArrayList<InputState> GetExpandAttributeForThermostatIndoorTemperatureInput(ThermostatState model, String viewClass, Type viewClassType) {
        // Returns null when nothing was ever stored on this model.
        if (model.getExpand() == null) {
            return null;
        }
    
        IsomExpansion exp = (IsomExpansion)model.getExpand();
        Gson parser = new Gson();
    
        // The key is the caller's viewClass, not the fixed key the setter uses, so pass
        // "ThermostatIndoorTemperatureInput" to read what was written above. A missing key gives a
        // null string, and Gson returns null for it. viewClassType must describe a list of
        // InputState, because the cast is unchecked.
        return (ArrayList<InputState>)parser.fromJson(exp.hashMap.get(viewClass), viewClassType);
    }
    
    /// <summary>
    /// Extension method to set InputState array objects onto Expand field of ThermostatState object.
    /// </summary>
    public static void SetExpandViewOnThermostatOutdoorTemperatureInput(ThermostatState model, ArrayList<InputState> view) {
        if (view == null) {
            return;
        }
        
        if (model.getExpand() == null) {
            model.setExpand(new IsomExpansion());
        }
        
        model.getExpand().hashMap.put("ThermostatOutdoorTemperatureInput", new Gson().toJson(view));
    }
    
    /// <summary>
    /// Extension method to get InputState array objects from Expand field of ThermostatState object.
    /// </summary>
    public static ArrayList<InputState> GetExpandAttributeForThermostatOutdoorTemperatureInput(ThermostatState model, String viewClass, Type viewClassType) {
        // Same as the indoor getter: null when no expansion exists.
        if (model.getExpand() == null) {
            return null;
        }
    
        IsomExpansion exp = (IsomExpansion)model.getExpand();
        Gson parser = new Gson();
    
        // Read what the outdoor setter wrote by passing "ThermostatOutdoorTemperatureInput" as
        // viewClass.
        return (ArrayList<InputState>)parser.fromJson(exp.hashMap.get(viewClass), viewClassType);
    }
    
    /// <summary>
    /// Extension method to set InputState array objects onto Expand field of ThermostatState object.
    /// </summary>
    public static void SetExpandViewOnThermostatHumidityInput(ThermostatState model, ArrayList<InputState> view) {
        if (view == null) {
            return;
        }
        
        if (model.getExpand() == null) {
            model.setExpand(new IsomExpansion());
        }
        
        model.getExpand().hashMap.put("ThermostatHumidityInput", new Gson().toJson(view));
    }
    
    /// <summary>
    /// Extension method to get InputState array objects from Expand field of ThermostatState object.
    /// </summary>
    public static ArrayList<InputState> GetExpandAttributeForThermostatHumidityInput(ThermostatState model, String viewClass, Type viewClassType) {
        if (model.getExpand() == null) {
            return null;
        }
    
        IsomExpansion exp = (IsomExpansion)model.getExpand();
        Gson parser = new Gson();
    
        // Read what the humidity setter wrote by passing "ThermostatHumidityInput" as viewClass.
        return (ArrayList<InputState>)parser.fromJson(exp.hashMap.get(viewClass), viewClassType);
    }
    
    /// <summary>
    /// Extension method to set InputState array objects onto Expand field of ThermostatState object.
    /// </summary>
    public static void SetExpandViewOnThermostatAmbienceInput(ThermostatState model, ArrayList<InputState> view) {
        if (view == null) {
            return;
        }
        
        if (model.getExpand() == null) {
            model.setExpand(new IsomExpansion());
        }
        
        model.getExpand().hashMap.put("ThermostatAmbienceInput", new Gson().toJson(view));
    }
    
    /// <summary>
    /// Extension method to get InputState array objects from Expand field of ThermostatState object.
    /// </summary>
    public static ArrayList<InputState> GetExpandAttributeForThermostatAmbienceInput(ThermostatState model, String viewClass, Type viewClassType) {
        if (model.getExpand() == null) {
            return null;
        }
    
        IsomExpansion exp = (IsomExpansion)model.getExpand();
        Gson parser = new Gson();
    
        // Read what the ambience setter wrote by passing "ThermostatAmbienceInput" as viewClass.
        return (ArrayList<InputState>)parser.fromJson(exp.hashMap.get(viewClass), viewClassType);
    }
}
