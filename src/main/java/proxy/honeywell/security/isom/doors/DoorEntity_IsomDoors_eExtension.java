package proxy.honeywell.security.isom.doors;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.outputs.OutputEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

/**
 * Static helpers for door entities that work like the door config helpers. Only the peripheral,
 * camera and latch relations exist here, and they hold entity lists.
 */
public class DoorEntity_IsomDoors_eExtension {

    /***
     * This method is used to set expanded information View on DeviceAssignedToPeripheral
     */
    public static void SetExpandViewOnDeviceAssignedToPeripheral(DoorEntity self, ArrayList<PeripheralEntity> peripheral)
    {
        // A null list leaves the map untouched. An empty list is stored as an empty JSON array.
        if(peripheral == null)
            return;

        // The expansion is created only when something is stored.
        if(self.getExpand() == null)
        {
            self.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = self.getExpand();
        // This replaces any earlier value under the key. The list is copied as JSON, so later
        // edits to it are not seen.
        expand.hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(peripheral));
        return;
    }

    /**
     * This method is used to get expanded information for DeviceAssignedToPeripheral elements
     */
    public static ArrayList<PeripheralEntity> GetExpandAttributeForDeviceAssignedToPeripheral(DoorEntity self, String key, Type PeripheralListType)
    {
        // Returns null when there is no expansion or no value under the given key. Read with the
        // setter's fixed key and a full list type.
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), PeripheralListType);
    }

    /***
     * This method is used to set expanded information View on DoorMonitoredByCamera
     */
    public static void SetExpandViewOnDoorMonitoredByCamera(DoorEntity self, ArrayList<CameraEntity> camera)
    {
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
    public static ArrayList<CameraEntity> GetExpandAttributeForDoorMonitoredByCamera(DoorEntity self, String key, Type CameraListType)
    {
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), CameraListType);
    }

    /***
     * This method is used to set expanded information View on DoorLatchIsOutput
     */
    public static void SetExpandViewOnDoorLatchIsOutput(DoorEntity self, ArrayList<OutputEntity> output)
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
    public static ArrayList<OutputEntity> GetExpandAttributeForDoorLatchIsOutput(DoorEntity self, String key, Type OutputListType)
    {
        if(self.getExpand() == null)
            return null;

        IsomExpansion expand = self.getExpand();
        return new Gson().fromJson(expand.hashMap.get(key), OutputListType);
    }

}
