/*
 * Attaches a DahuaCameraConfig to a CameraConfig as a named IsomExtension holding its JSON text.
 * It reads the first extension with a given name back into a DahuaCameraConfig.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CameraConfig_DahuaCamerasExtension {
    public CameraConfig_DahuaCamerasExtension() {
    }

    /**
     * Sets the name on the passed object before serializing, so the caller's DahuaCameraConfig is
     * changed. It appends without looking for an existing entry, so two calls leave two entries
     * with the same name.
     */
    public static void SetExtension(CameraConfig cameraConfig, DahuaCameraConfig type, String name) {
        if (cameraConfig.getExtension() == null) {
            cameraConfig.setExtension(new ArrayList<IsomExtension>());
        }

        type.setname(name);
        cameraConfig.getExtension().add(new IsomExtension(name, (new Gson()).toJson(type)));
    }

    public static void SetExtensionDataOndahuaCameraConfig(CameraConfig cameraConfig, DahuaCameraConfig dahuaCameraConfig) {
        SetExtension(cameraConfig, dahuaCameraConfig, "dahuaCameraConfig");
    }

    public static DahuaCameraConfig GetExtensionDataOnDahuaCameraConfig(CameraConfig cameraConfig, String extensionName) {
        IsomExtension isomExtension = null;
        if (cameraConfig.getExtension() == null) {
            return null;
        } else {
            for(int i = 0; i < cameraConfig.getExtension().size(); ++i) {
                // extensionName must be non-null or equals throws. With duplicate names the loop
                // stops at the first match, so the earliest added entry is the one returned.
                if (extensionName.equals(cameraConfig.getExtension().get(i).extensionName)) {
                    isomExtension = cameraConfig.getExtension().get(i);
                    break;
                }
            }

            return isomExtension == null ? null : (new Gson()).fromJson(isomExtension.extensionValue, DahuaCameraConfig.class);
        }
    }
}
