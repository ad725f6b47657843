/*
 * Stores related entities on a CameraConfig's expand section as JSON text, and reads them back.
 * Each setter serializes a list with a fresh default Gson and puts the string in the IsomExpansion
 * hashMap under a fixed key, creating the expansion if it is absent. Each getter parses the string
 * found under a caller-supplied key into a caller-supplied Type. The getters do not use their own
 * relation's key, so callers must pass the matching key, such as "CameraMonitorsDoor", to read
 * back what the setter stored.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.doors.DoorConfig;
import proxy.honeywell.security.isom.outputs.OutputConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.recorders.RecorderConfig;
import proxy.honeywell.security.isom.streamprofiles.StreamProfileConfig;

/**
 * Offers only static helpers; an instance has no state.
 */
public class CameraConfig_Cameras_eExtension {
    public CameraConfig_Cameras_eExtension() {
    }

    /**
     * Does nothing when items is null, so a value stored earlier stays and no expansion is
     * created. An empty list is still stored, as the JSON text []. cameraConfig must not be null.
     */
    public static void SetExpandViewOnCameraRecordedByRecorder(CameraConfig cameraConfig, ArrayList<RecorderConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            // Stores JSON text rather than the objects, so later changes to the RecorderConfig
            // list are not reflected until this is called again.
            cameraConfig.getExpand().hashMap.put("CameraRecordedByRecorder", (new Gson()).toJson(items));
        }
    }

    /**
     * Returns null when the config has no expansion. The type argument must describe a list of
     * RecorderConfig, for example one built with a Gson TypeToken, because the result is returned
     * as ArrayList<RecorderConfig> without a check. A mismatched Type can then fail with a
     * ClassCastException when an element is used.
     */
    public static ArrayList<RecorderConfig> GetExpandAttributeForCameraRecordedByRecorder(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<RecorderConfig> cameraRecordedByVideoRecorder = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            // Example: after SetExpandViewOnCameraRecordedByRecorder with two recorders, passing
            // "CameraRecordedByRecorder" parses the stored two-element array into two new
            // RecorderConfig objects, separate from the originals.
            cameraRecordedByVideoRecorder = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return cameraRecordedByVideoRecorder;
    }

    /**
     * Same pattern as the recorder setter, under the key "CameraMonitorsDoor".
     */
    public static void SetExpandViewOnCameraMonitorsDoor(CameraConfig cameraConfig, ArrayList<DoorConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("CameraMonitorsDoor", (new Gson()).toJson(items));
        }
    }

    public static ArrayList<DoorConfig> GetExpandAttributeForCameraMonitorsDoor(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<DoorConfig> doorOfCameraCamera = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            doorOfCameraCamera = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return doorOfCameraCamera;
    }

    /**
     * This method and SetExpandViewOnDeviceAssignedToPeripheral both take PeripheralConfig lists
     * but write different keys. The two entries can exist side by side, and each must be read with
     * its own key.
     */
    public static void SetExpandViewOnCameraAssignedToPeripheral(CameraConfig cameraConfig, ArrayList<PeripheralConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("CameraAssignedToPeripheral", (new Gson()).toJson(items));
        }
    }

    /**
     * The name argument alone decides which entry is read. Passing "DeviceAssignedToPeripheral"
     * here returns the list stored by the device setter.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForCameraAssignedToPeripheral(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<PeripheralConfig> cameraAssignedToIntrusionPeripheral = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            cameraAssignedToIntrusionPeripheral = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return cameraAssignedToIntrusionPeripheral;
    }

    public static void SetExpandViewOnCameraSupportsStreamProfile(CameraConfig cameraConfig, ArrayList<StreamProfileConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("CameraSupportsStreamProfile", (new Gson()).toJson(items));
        }
    }

    public static ArrayList<StreamProfileConfig> GetExpandAttributeForCameraSupportsStreamProfile(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<StreamProfileConfig> streamProfileOfCameraCamera = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            streamProfileOfCameraCamera = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return streamProfileOfCameraCamera;
    }

    public static void SetExpandViewOnDeviceAssignedToPeripheral(CameraConfig cameraConfig, ArrayList<PeripheralConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("DeviceAssignedToPeripheral", (new Gson()).toJson(items));
        }
    }

    public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<PeripheralConfig> cameraAssignedToPeripheral = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            cameraAssignedToPeripheral = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return cameraAssignedToPeripheral;
    }

    public static void SetExpandViewOnCameraHasWiperOutput(CameraConfig cameraConfig, ArrayList<OutputConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("CameraHasWiperOutput", (new Gson()).toJson(items));
        }
    }

    public static ArrayList<OutputConfig> GetExpandAttributeForCameraHasWiperOutput(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<OutputConfig> outputOfCameraCamera = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            outputOfCameraCamera = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return outputOfCameraCamera;
    }

    /**
     * CameraHasWiperOutput and CameraHasSprayOutput both hold OutputConfig lists under separate
     * keys. Calling the spray getter with the wiper key returns the wiper list.
     */
    public static void SetExpandViewOnCameraHasSprayOutput(CameraConfig cameraConfig, ArrayList<OutputConfig> items) {
        if (items != null) {
            if (cameraConfig.getExpand() == null) {
                cameraConfig.setExpand(new IsomExpansion());
            }

            cameraConfig.getExpand().hashMap.put("CameraHasSprayOutput", (new Gson()).toJson(items));
        }
    }

    public static ArrayList<OutputConfig> GetExpandAttributeForCameraHasSprayOutput(CameraConfig cameraConfig, String name, Type type) {
        ArrayList<OutputConfig> outputOfCameraCamera = null;
        if (cameraConfig.getExpand() != null) {
            IsomExpansion isomExpansion = cameraConfig.getExpand();
            outputOfCameraCamera = (new Gson()).fromJson((isomExpansion.hashMap.get(name)), type);
        }

        return outputOfCameraCamera;
    }
}
