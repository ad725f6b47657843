package proxy.honeywell.security.isom.doors;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accesspoints.APConfig;
import proxy.honeywell.security.isom.cameras.CameraConfig;
import proxy.honeywell.security.isom.inputs.InputConfig;
import proxy.honeywell.security.isom.outputs.OutputConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/**
 * Static helpers that keep lists of objects related to a door config as JSON strings in the
 * config's expansion map, one fixed key per relation, and read them back.
 */
public class DoorConfig_IsomDoors_eExtension {

    /***
     * This method is used to set expanded information View on DeviceAssignedToPeripheral
     */
    public static void SetExpandViewOnDeviceAssignedToPeripheral(DoorConfig self, ArrayList<PeripheralConfig> peripheral)
    {
        // A null list is ignored, and any value already stored under the key stays. An empty list
        // is still written, as an empty JSON array.
        if(peripheral == null)
            return;

        // The expansion is created on first use, so a config that had none gains one only when a
        // list is actually stored.
        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        // Storing under the same key again replaces the earlier JSON. The list is serialized at
        // this point, so later changes to it are not seen in the map.
        expand.hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(peripheral));
        return;
    }

    /**
     * This method is used to get expanded information for DeviceAssignedToPeripheral elements
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(DoorConfig self, String key, Type PeripheralListType)
    {
        // Returns null when the config has no expansion and does not create one. The key is the
        // caller's to pass: to read what the setter stored, pass "DeviceAssignedToPeripheral".
        // Gson returns null when no value is stored under the key.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        // The type must describe the whole list, for example a Gson TypeToken over ArrayList of
        // PeripheralConfig. A raw list type would give back Gson's own map objects instead of
        // config objects.
        return new Gson().fromJson(expand.hashMap.get(key), PeripheralListType);
    }

    /***
     * This method is used to set expanded information View on DoorMonitoredByCamera
     */
    public static void SetExpandViewOnDoorMonitoredByCamera(DoorConfig self, ArrayList<CameraConfig> camera)
    {
        // Same rules as the peripheral setter: null is ignored, and the stored value is a JSON
        // copy taken at this moment.
        if(camera == null)
            return;

        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        expand.hashMap.put("DoorMonitoredByCamera", new Gson().toJson(camera));
        return;
    }

    /**
     * This method is used to get expanded information for DoorMonitoredByCamera elements
     */
    public static ArrayList<CameraConfig> GetExpandAttributeForDoorMonitoredByCamera(DoorConfig self, String key, Type CameraListType)
    {
        // Returns null when there is no expansion or nothing is stored under the key. The setter's
        // key is "DoorMonitoredByCamera".
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), CameraListType);
    }

    /***
     * This method is used to set expanded information View on DoorLatchIsOutput
     */
    public static void SetExpandViewOnDoorLatchIsOutput(DoorConfig self, ArrayList<OutputConfig> output)
    {
        if(output == null)
            return;

        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        expand.hashMap.put("DoorLatchIsOutput", new Gson().toJson(output));
        return;
    }

    /**
     * This method is used to get expanded information for DoorLatchIsOutput elements
     */
    public static ArrayList<OutputConfig> GetExpandAttributeForDoorLatchIsOutput(DoorConfig self, String key, Type OutputListType)
    {
        // Pass "DoorLatchIsOutput" to read what the latch setter stored. The type must be the full
        // list type.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), OutputListType);
    }

    /***
     * This method is used to set expanded information View on DoorAccessControlledByAP
     */
    public static void SetExpandViewOnDoorAccessControlledByAP(DoorConfig self, ArrayList<APConfig> access)
    {
        if(access == null)
            return;

        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        expand.hashMap.put("DoorAccessControlledByAP", new Gson().toJson(access));
        return;
    }

    /**
     * This method is used to get expanded information for DoorAccessControlledByAP elements
     */
    public static ArrayList<APConfig> GetExpandAttributeForDoorAccessControlledByAP(DoorConfig self, String key, Type APListType)
    {
        // Pass "DoorAccessControlledByAP" to read what the access setter stored. The result is
        // null when there is no expansion.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), APListType);
    }

    /***
     * This method is used to set expanded information View on DoorEgressIsInput
     */
    public static void SetExpandViewOnDoorEgressIsInput(DoorConfig self, ArrayList<InputConfig> egress)
    {
        // Egress and sense both hold InputConfig lists, but under different keys, so one never
        // overwrites the other.
        if(egress == null)
            return;

        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        expand.hashMap.put("DoorEgressIsInput", new Gson().toJson(egress));
        return;
    }

    /**
     * This method is used to get expanded information for DoorEgressIsInput elements
     */
    public static ArrayList<InputConfig> GetExpandAttributeForDoorEgressIsInput(DoorConfig self, String key, Type InputListType)
    {
        // Pass "DoorEgressIsInput" to read egress inputs. Passing "DoorSenseIsInput" here would
        // return the sense list, because only the key decides which list comes back.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), InputListType);
    }

    /***
     * This method is used to set expanded information View on DoorSenseIsInput
     */
    public static void SetExpandViewOnDoorSenseIsInput(DoorConfig self, ArrayList<InputConfig> sense)
    {
        if(sense == null)
            return;

        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        expand.hashMap.put("DoorSenseIsInput", new Gson().toJson(sense));
        return;
    }

    /**
     * This method is used to get expanded information for DoorSenseIsInput elements
     */
    public static ArrayList<InputConfig> GetExpandAttributeForDoorSenseIsInput(DoorConfig self, String key, Type InputListType)
    {
        // Pass "DoorSenseIsInput" to read sense inputs. The result is null when nothing is stored.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), InputListType);
    }

}
