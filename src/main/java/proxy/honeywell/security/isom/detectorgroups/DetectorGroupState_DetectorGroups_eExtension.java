/*
 * Stores a list of device states inside a detector group state's expansion map as a JSON string,
 * and parses such a string back into a typed list.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.devices.DeviceState;

/**
 * ISOM extension class for detector group state
 */
public class DetectorGroupState_DetectorGroups_eExtension {
    /**
     * Does nothing when data is null. Otherwise it creates the expansion if missing and puts the
     * serialized list under "DetectorGroupAssignedDevice", replacing any earlier value for that
     * key.
     */
    public static void SetExpandViewOnDetectorGroupAssignedDevice(DetectorGroupState detectorGroupState, ArrayList<DeviceState> data) {
        if (null == data)
            return;
        if (null == detectorGroupState.getExpand()) {
            IsomExpansion isomExpansion = new IsomExpansion();
            detectorGroupState.setExpand(isomExpansion);
        }
        IsomExpansion expandAttribute = detectorGroupState.getExpand();
        Gson gson = new Gson();
        expandAttribute.hashMap.put("DetectorGroupAssignedDevice", gson.toJson(data));
    }

    /**
     * Returns null when there is no expansion. To read back what the setter stored, pass
     * "DetectorGroupAssignedDevice" and a Type describing ArrayList<DeviceState>.
     */
    public static ArrayList<DeviceState> GetExpandAttributeForDetectorGroupAssignedDevice(DetectorGroupState detectorGroupState,
                                                                                          String expandJsonProperty, Type itemTypeAttribute) {
        if (null == detectorGroupState.getExpand())
            return null;
        IsomExpansion isomExpansion = detectorGroupState.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(isomExpansion.hashMap.get(expandJsonProperty), itemTypeAttribute);
    }
}
