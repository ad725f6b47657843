/*
 * Attaches lists of related objects to a DeviceConfig's expansion and reads them back, storing
 * each list as one JSON string under a fixed relation key. Each SetExpandView… method ignores a
 * null list, creates the IsomExpansion on first use and puts the Gson-serialized list into its
 * hashMap under a literal key such as "DeviceAssignedToPeripheral". Each GetExpandAttributeFor…
 * method takes both the key and the generic Type from the caller, looks up the string and has Gson
 * rebuild the list. Reading back therefore needs the same key string and a Type that describes the
 * matching ArrayList.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.detectorgroups.DetectorGroupConfig;
import proxy.honeywell.security.isom.devicecollections.DeviceCollectionConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.macros.MacroConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

public class DeviceConfig_IsomDevices_eExtension{

    // ArrayList<PeripheralConfig>

    public static void SetExpandViewOnDeviceAssignedToPeripheral(DeviceConfig config, ArrayList<PeripheralConfig> view)
    {
        String key = "DeviceAssignedToPeripheral";
        // A null list returns before the expansion is created, so a config that never got a
        // non-null list keeps getExpand() null, and the getter then returns null.
        if(view == null)
        {
            return;
        }
        // The expansion starts null, and creating it here is what lets the put below run.
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        // The whole list becomes one JSON array string; an empty list gives "[]", which reads back
        // as an empty list, not as null.
        String expandValue = new Gson().toJson(view);

        // Stored as text under the fixed key, so later changes to view do not reach config.
        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * type must describe ArrayList<PeripheralConfig>, for example one built with Gson's TypeToken.
     * Gson builds whatever the Type describes and the assignment is unchecked, so a wrong Type
     * shows up only later, as a ClassCastException when elements are used.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        // A key that was never written gives null here, and Gson returns null for null input, so a
        // missing relation reads as null rather than as an empty list.
        String view = expansion.hashMap.get(key);
        ArrayList<PeripheralConfig> viewDeviceAssignedToPeripheral = new Gson().fromJson(view, type);
        return viewDeviceAssignedToPeripheral;
    }

    // ArrayList<DeviceCollectionConfig>

    public static void SetExpandViewOnDeviceAssignedToDeviceCollection(DeviceConfig config, ArrayList<DeviceCollectionConfig> view)
    {
        // The getter must be passed this exact string to find the stored list.
        String key = "DeviceAssignedToDeviceCollection";
        if(view == null)
        {
            return;
        }
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        String expandValue = new Gson().toJson(view);

        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * Pass "DeviceAssignedToDeviceCollection" with a Type describing
     * ArrayList<DeviceCollectionConfig>.
     */
    public static ArrayList<DeviceCollectionConfig> GetExpandAttributeForDeviceAssignedToDeviceCollection(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        // null when the key is absent; Gson then returns null as well.
        String view = expansion.hashMap.get(key);
        ArrayList<DeviceCollectionConfig> viewDeviceAssignedToDeviceCollection = new Gson().fromJson(view, type);
        return viewDeviceAssignedToDeviceCollection;
    }

    // ArrayList<DetectorGroupConfig>

    public static void SetExpandViewOnDeviceAssignedToDetectorGroup(DeviceConfig config, ArrayList<DetectorGroupConfig> view)
    {
        // Fixed key for detector-group lists; a null view below leaves config untouched.
        String key = "DeviceAssignedToDetectorGroup";
        if(view == null)
        {
            return;
        }
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        String expandValue = new Gson().toJson(view);

        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * Pass "DeviceAssignedToDetectorGroup" with a Type describing ArrayList<DetectorGroupConfig>.
     */
    public static ArrayList<DetectorGroupConfig> GetExpandAttributeForDeviceAssignedToDetectorGroup(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        String view = expansion.hashMap.get(key);
        ArrayList<DetectorGroupConfig> viewDeviceAssignedToDetectorGroup = new Gson().fromJson(view, type);
        return viewDeviceAssignedToDetectorGroup;
    }

    // ArrayList<MacroConfig>

    public static void SetExpandViewOnDeviceAssignedToMacro(DeviceConfig config, ArrayList<MacroConfig> view)
    {
        // Fixed key for macro lists.
        String key = "DeviceAssignedToMacro";
        if(view == null)
        {
            return;
        }
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        String expandValue = new Gson().toJson(view);

        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * Pass "DeviceAssignedToMacro" with a Type describing ArrayList<MacroConfig>.
     */
    public static ArrayList<MacroConfig> GetExpandAttributeForDeviceAssignedToMacro(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        String view = expansion.hashMap.get(key);
        ArrayList<MacroConfig> viewDeviceAssignedToMacro = new Gson().fromJson(view, type);
        return viewDeviceAssignedToMacro;
    }

    // ArrayList<CredentialHolderConfig>

    public static void SetExpandViewOnDeviceAssignedCredentialHolder(DeviceConfig config, ArrayList<CredentialHolderConfig> view)
    {
        // Unlike its siblings, this literal has no "To", and the getter's key must match it
        // exactly.
        String key = "DeviceAssignedCredentialHolder";
        if(view == null)
        {
            return;
        }
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        String expandValue = new Gson().toJson(view);

        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * Pass "DeviceAssignedCredentialHolder" with a Type describing
     * ArrayList<CredentialHolderConfig>.
     */
    public static ArrayList<CredentialHolderConfig> GetExpandAttributeForDeviceAssignedCredentialHolder(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        String view = expansion.hashMap.get(key);
        ArrayList<CredentialHolderConfig> viewDeviceAssignedCredentialHolder = new Gson().fromJson(view, type);
        return viewDeviceAssignedCredentialHolder;
    }

    // ArrayList<InterfaceConfig>

    public static void SetExpandViewOnDeviceConnectedToInterface(DeviceConfig config, ArrayList<InterfaceConfig> view)
    {
        // This key uses "ConnectedTo" rather than "AssignedTo".
        String key = "DeviceConnectedToInterface";
        if(view == null)
        {
            return;
        }
        if (config.getExpand() == null)
        {
            config.setExpand(new IsomExpansion());
        }

        String expandValue = new Gson().toJson(view);

        config.getExpand().hashMap.put(key, expandValue);
    }

    /**
     * Pass "DeviceConnectedToInterface" with a Type describing ArrayList<InterfaceConfig>.
     */
    public static ArrayList<InterfaceConfig> GetExpandAttributeForDeviceConnectedToInterface(DeviceConfig config, String key, Type type)
    {
        // If there is no expand data, then return null
        if (config.getExpand() == null)
        {
            return null;
        }

        IsomExpansion expansion = config.getExpand();
        String view = expansion.hashMap.get(key);
        ArrayList<InterfaceConfig> viewDeviceConnectedToInterface = new Gson().fromJson(view, type);
        return viewDeviceConnectedToInterface;
    }
}
