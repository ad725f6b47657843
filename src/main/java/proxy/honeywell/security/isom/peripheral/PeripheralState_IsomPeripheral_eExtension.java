package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.util.ArrayList;

import proxy.honeywell.security.isom.devices.DeviceState;
import proxy.honeywell.security.isom.interfaces.InterfaceState;

/**
 * Static helpers that store related entities as JSON strings in a PeripheralState's expand map,
 * keyed by relation name.
 */
public class PeripheralState_IsomPeripheral_eExtension {
/// <summary>
/// Adds an Object ISOM Attribute into the ISOM Expand View field for PeripheralState
/// </summary>
    public static void SetExpandViewOnPeripheralParentOfPeripheral(PeripheralState isomObj, ArrayList<PeripheralState> expandPeripheralParentOfPeripheral)
    {
        // A null list leaves expand untouched. An empty list is still stored, as "[]".
        if (expandPeripheralParentOfPeripheral == null)
            return;

        // Creates the expansion on first use so the store below has a target.
        if (isomObj.getExpand() == null)
            isomObj.setExpand(new IsomExpansion());

        // Stored under the fixed key "PeripheralParentOfPeripheral". Pass that key as memberName
        // to read it back.
        isomObj.getExpand().hashMap.put("PeripheralParentOfPeripheral", new Gson().toJson(expandPeripheralParentOfPeripheral));
    }

/// <summary>
/// Gets the Expand Object field on ISOM Peripheral Object as PeripheralState
/// </summary>
    public static ArrayList<PeripheralState> GetExpandAttributeForPeripheralParentOfPeripheral(PeripheralState isomObj, String memberName, java.lang.reflect.Type classType)
    {
        // Returns null when the object has no expansion.
        if (isomObj.getExpand() == null)
            return null;

        IsomExpansion expand = isomObj.getExpand();

        // Reads whatever key memberName names. classType must describe the stored list, for
        // example TypeToken<ArrayList<PeripheralState>>, and nothing here checks that it does.
        ArrayList<PeripheralState> PeripheralStateObj = new Gson().fromJson(expand.hashMap.get(memberName), classType);
        return PeripheralStateObj;
    }

/// <summary>
/// Adds an Object ISOM Attribute into the ISOM Expand View field for PeripheralState
/// </summary>
    public static void SetExpandViewOnPeripheralOwnsInterface(PeripheralState isomObj, ArrayList<InterfaceState> expandPeripheralOwnsInterface)
    {
        if (expandPeripheralOwnsInterface == null)
            return;

        if (isomObj.getExpand() == null)
            isomObj.setExpand(new IsomExpansion());

        // Stored under "PeripheralOwnsInterface". It holds the same element type as
        // PeripheralConnectedToInterface, so only the key tells the two apart.
        isomObj.getExpand().hashMap.put("PeripheralOwnsInterface", new Gson().toJson(expandPeripheralOwnsInterface));
    }

/// <summary>
/// Gets the Expand Object field on ISOM Peripheral Object as InterfaceState
/// </summary>
    public static ArrayList<InterfaceState> GetExpandAttributeForPeripheralOwnsInterface(PeripheralState isomObj, String memberName, java.lang.reflect.Type classType)
    {
        if (isomObj.getExpand() == null)
            return null;

        IsomExpansion expand = isomObj.getExpand();

        // classType must describe an InterfaceState list, and memberName must match the key used
        // when storing.
        ArrayList<InterfaceState> InterfaceStateObj = new Gson().fromJson(expand.hashMap.get(memberName), classType);
        return InterfaceStateObj;
    }

/// <summary>
/// Adds an Object ISOM Attribute into the ISOM Expand View field for PeripheralState
/// </summary>
    public static void SetExpandViewOnPeripheralConnectedToInterface(PeripheralState isomObj, ArrayList<InterfaceState> expandPeripheralConnectedToInterface)
    {
        if (expandPeripheralConnectedToInterface == null)
            return;

        if (isomObj.getExpand() == null)
            isomObj.setExpand(new IsomExpansion());

        // Stored under "PeripheralConnectedToInterface", separate from the owns relation.
        isomObj.getExpand().hashMap.put("PeripheralConnectedToInterface", new Gson().toJson(expandPeripheralConnectedToInterface));
    }

/// <summary>
/// Gets the Expand Object field on ISOM Peripheral Object as InterfaceState
/// </summary>
    public static ArrayList<InterfaceState> GetExpandAttributeForPeripheralConnectedToInterface(PeripheralState isomObj, String memberName, java.lang.reflect.Type classType)
    {
        if (isomObj.getExpand() == null)
            return null;

        IsomExpansion expand = isomObj.getExpand();

        // The result is whatever Gson builds for classType from the stored string. It is not
        // checked against InterfaceState.
        ArrayList<InterfaceState> InterfaceStateObj = new Gson().fromJson(expand.hashMap.get(memberName), classType);
        return InterfaceStateObj;
    }

/// <summary>
/// Adds an Object ISOM Attribute into the ISOM Expand View field for PeripheralState
/// </summary>
    public static void SetExpandViewOnPeripheralAssignedDevice(PeripheralState isomObj, ArrayList<DeviceState> expandPeripheralAssignedDevice)
    {
        if (expandPeripheralAssignedDevice == null)
            return;

        if (isomObj.getExpand() == null)
            isomObj.setExpand(new IsomExpansion());

        // Stored under "PeripheralAssignedDevice" as a JSON array of DeviceState.
        isomObj.getExpand().hashMap.put("PeripheralAssignedDevice", new Gson().toJson(expandPeripheralAssignedDevice));
    }

/// <summary>
/// Gets the Expand Object field on ISOM Peripheral Object as DeviceState
/// </summary>
    public static ArrayList<DeviceState> GetExpandAttributeForPeripheralAssignedDevice(PeripheralState isomObj, String memberName, java.lang.reflect.Type classType)
    {
        if (isomObj.getExpand() == null)
            return null;

        IsomExpansion expand = isomObj.getExpand();

        // classType must describe a DeviceState list, and memberName must be the key used when
        // storing.
        ArrayList<DeviceState> DeviceStateObj = new Gson().fromJson(expand.hashMap.get(memberName), classType);
        return DeviceStateObj;
    }
}
