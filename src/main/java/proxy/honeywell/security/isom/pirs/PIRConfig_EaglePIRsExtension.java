/*
 * Stores a VPLEXMotionDetectorsInfo as a Gson JSON string in a PIRConfig's extension list under a
 * name, and reads it back by that name.
 */
package proxy.honeywell.security.isom.pirs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PIRConfig_EaglePIRsExtension {
    /*
     * Populates vPLEX specific fields into the ISOM extension section.
     */
    public static void SetExtension(PIRConfig pirConfig, VPLEXMotionDetectorsInfo info, String extensionName) {
        if (pirConfig.getExtension() == null) {
            pirConfig.setExtension(new ArrayList<IsomExtension>());
        }
        // Changes the caller's info so that its serialized name equals the entry's name.
        info.setname(extensionName);
        // Always appends; an earlier entry with the same name stays, and the getter returns the
        // first match.
        pirConfig.getExtension().add(new IsomExtension(extensionName, 
                (new Gson().toJson(info))));
    }

    public static void SetExtensionDataOnvplexMotionDetectorsInfo(PIRConfig pirConfig, VPLEXMotionDetectorsInfo info) {
        SetExtension(pirConfig, info, "vplexMotionDetectorsInfo");
    }

    /*
     * Get a vPLEX specific MotionDetectorsInfo section from the ISOM
     * extension section.
     */
    public static VPLEXMotionDetectorsInfo GetExtensionDataOnVPLEXMotionDetectorsInfo(PIRConfig pirConfig, String extensionName) {
        if (pirConfig.getExtension() == null)
            return null;
        IsomExtension ret = null;
        for (int i = 0; i < pirConfig.getExtension().size(); i++)  {
            // A null extensionName throws NullPointerException here; an entry with a null name
            // simply never matches.
            if (extensionName.equals(pirConfig.getExtension().get(i).extensionName)) {
                ret = pirConfig.getExtension().get(i);
                break;
            }
        }
        // Returns null both when the extension list is missing and when no entry matches.
        if (ret == null) return null;
        return (new Gson().fromJson((ret.extensionValue), VPLEXMotionDetectorsInfo.class));
    }
}
