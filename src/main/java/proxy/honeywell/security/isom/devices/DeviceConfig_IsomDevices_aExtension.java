/*
 * Stores and reads typed settings objects as named JSON entries in a DeviceConfig's extension
 * list. There is one group of three methods for each settings class. Each SetExtension overload
 * creates the list on first use, writes the key into the object's name, serializes the object with
 * Gson and appends an IsomExtension that pairs the key with that JSON. Each
 * SetExtensionDataOnisom… method fixes the key to a literal such as "isomPIRConfig". Each
 * GetExtensionDataOn… method takes the key from the caller, scans the list for the first entry
 * with that name and deserializes its JSON into the matching class. The DeviceConfig passed in is
 * the only state, and it is changed in place.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;
import proxy.honeywell.security.isom.gbsensors.GBSensorConfig;
import proxy.honeywell.security.isom.inputs.InputConfig;
import proxy.honeywell.security.isom.outputs.OutputConfig;
import proxy.honeywell.security.isom.pirs.PIRConfig;
import proxy.honeywell.security.isom.smokedetectors.SmokeDetectorConfig;
import proxy.honeywell.security.isom.sounders.SounderConfig;
import proxy.honeywell.security.isom.thermostats.ThermostatConfig;

public class DeviceConfig_IsomDevices_aExtension{

    // PIRConfig

    public static void SetExtension(DeviceConfig config, PIRConfig extension, String key)
    {
        // The list starts out null on a fresh DeviceConfig, so it is created on the first write;
        // without this step the add below would throw NullPointerException.
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        // The key overwrites the caller's object name before serializing, so the stored JSON
        // carries the same name as the entry, and the caller's object is changed as well.
        extension.setname(key);
        // The entry holds a JSON string rather than the object, so later edits to extension do not
        // reach the stored entry.
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Appends without looking for an existing entry with this key. Writing the same key twice
        // leaves two entries, and the getters return only the first, older one.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomPIRConfig(DeviceConfig config, PIRConfig extension)
    {
        // A caller must pass this key literal to GetExtensionDataOnPIRConfig to read the entry
        // back.
        SetExtension(config, extension, "isomPIRConfig");
    }

    public static PIRConfig GetExtensionDataOnPIRConfig(DeviceConfig config, String key)
    {
        // Nothing has been written yet, so the method returns null rather than an empty object.
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        // Scans in list order. With entries [isomCameraConfig, isomPIRConfig] and key
        // "isomPIRConfig", counter 0 fails, counter 1 matches and the loop breaks.
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            // Because equals is called on key, a null key throws NullPointerException, while an
            // entry whose name is null simply does not match.
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        // No entry carried this key, so the caller gets null, the same result as when the list is
        // missing.
        if (extentionData == null)
        {
            return null;
        }

        // Each call returns a newly built PIRConfig, so changing it does not alter config. Writing
        // it back appends a second entry, which this getter will not return while the older entry
        // comes first.
        return new Gson().fromJson(extentionData.extensionValue, PIRConfig.class);
    }

    // GBSensorConfig

    public static void SetExtension(DeviceConfig config, GBSensorConfig extension, String key)
    {
        // Same lazy creation as the PIRConfig overload; the overloads differ only in the parameter
        // class.
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Appends, so repeated writes under "isomGBSensorConfig" pile up and only the first is
        // ever read.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomGBSensorConfig(DeviceConfig config, GBSensorConfig extension)
    {
        // Read the entry back by passing "isomGBSensorConfig" to GetExtensionDataOnGBSensorConfig.
        SetExtension(config, extension, "isomGBSensorConfig");
    }

    public static GBSensorConfig GetExtensionDataOnGBSensorConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            // The key alone picks the entry, and whatever JSON sits under it is read as a
            // GBSensorConfig, even if it was written from another class.
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, GBSensorConfig.class);
    }

    // SmokeDetectorConfig

    public static void SetExtension(DeviceConfig config, SmokeDetectorConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        // The object's name is replaced by the key here too, so the caller sees its
        // SmokeDetectorConfig renamed after this call.
        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomSmokeDetectorConfig(DeviceConfig config, SmokeDetectorConfig extension)
    {
        // Stored under "isomSmokeDetectorConfig"; the getter below finds the entry only with that
        // exact, case-sensitive string.
        SetExtension(config, extension, "isomSmokeDetectorConfig");
    }

    public static SmokeDetectorConfig GetExtensionDataOnSmokeDetectorConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        // Returns null when the list is missing or no name matches, so callers must check before
        // use.
        return new Gson().fromJson(extentionData.extensionValue, SmokeDetectorConfig.class);
    }

    // ThermostatConfig

    public static void SetExtension(DeviceConfig config, ThermostatConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Adds one entry per call; an earlier thermostat entry under the same key stays first in
        // the list.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomThermostatConfig(DeviceConfig config, ThermostatConfig extension)
    {
        // Read the entry back by passing "isomThermostatConfig" to
        // GetExtensionDataOnThermostatConfig.
        SetExtension(config, extension, "isomThermostatConfig");
    }

    public static ThermostatConfig GetExtensionDataOnThermostatConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, ThermostatConfig.class);
    }

    // InputConfig

    public static void SetExtension(DeviceConfig config, InputConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Appends an InputConfig entry after any entries written earlier for other classes, so the
        // list order follows the order of the writes.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomInputConfig(DeviceConfig config, InputConfig extension)
    {
        // Read the entry back with the key "isomInputConfig".
        SetExtension(config, extension, "isomInputConfig");
    }

    public static InputConfig GetExtensionDataOnInputConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, InputConfig.class);
    }

    // CameraConfig

    public static void SetExtension(DeviceConfig config, CameraConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Adds the camera entry; the other helpers search this same list by name.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomCameraConfig(DeviceConfig config, CameraConfig extension)
    {
        // Read the entry back by passing "isomCameraConfig" to GetExtensionDataOnCameraConfig.
        SetExtension(config, extension, "isomCameraConfig");
    }

    public static CameraConfig GetExtensionDataOnCameraConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, CameraConfig.class);
    }

    // OutputConfig

    public static void SetExtension(DeviceConfig config, OutputConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Adds the output entry to the shared list on config.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomOutputConfig(DeviceConfig config, OutputConfig extension)
    {
        // Read the entry back with the key "isomOutputConfig".
        SetExtension(config, extension, "isomOutputConfig");
    }

    public static OutputConfig GetExtensionDataOnOutputConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, OutputConfig.class);
    }
    // SounderConfig

    public static void SetExtension(DeviceConfig config, SounderConfig extension, String key)
    {
        if (config.getExtension() == null)
        {
            config.setExtension(new ArrayList<>());
        }

        extension.setname(key);
        IsomExtension isomExtension = new IsomExtension(key, new Gson().toJson(extension));
        // Adds the sounder entry; like every overload here, it keeps no check against duplicate
        // keys.
        config.getExtension().add(isomExtension);
    }

    public static void SetExtensionDataOnisomSounderConfig(DeviceConfig config, SounderConfig extension)
    {
        // Read the entry back by passing "isomSounderConfig" to GetExtensionDataOnSounderConfig.
        SetExtension(config, extension, "isomSounderConfig");
    }

    public static SounderConfig GetExtensionDataOnSounderConfig(DeviceConfig config, String key)
    {
        if (config.getExtension() == null)
        {
            return null;
        }

        // Get the extension data
        IsomExtension extentionData = null;
        for (int counter = 0; counter < config.getExtension().size(); counter++)
        {
            if (key.equals(config.getExtension().get(counter).extensionName))
            {
                extentionData = config.getExtension().get(counter);
                break;
            }
        }

        if (extentionData == null)
        {
            return null;
        }

        return new Gson().fromJson(extentionData.extensionValue, SounderConfig.class);
    }
}
