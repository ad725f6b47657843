/*
 * Stores an MPCCameraConfig in a CameraConfig's extension list as named Gson JSON and reads it
 * back. Writes append an IsomExtension, and reads deserialize the first entry whose name matches.
 */
package proxy.honeywell.security.isom.mpc.cameras;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;

public class CameraConfig_MPCCameraExtension {

    public static void SetExtension(CameraConfig d, MPCCameraConfig ext, String Name)
    {
        if (d.getExtension() == null) { d.setExtension(new ArrayList<IsomExtension>()); }
        // The name is set on ext before serializing, so it also appears inside the JSON, and the
        // caller's object is changed.
        ext.setname(Name);
        d.getExtension().add(new IsomExtension(Name, new Gson().toJson(ext)));
    }
    
    public static void SetExtensionDataOnmpcCameraConfig(CameraConfig d, MPCCameraConfig ext)
    {
        SetExtension(d, ext, "mpcCameraConfig");
    }
    
    public static MPCCameraConfig GetExtensionDataOnMPCCameraConfig(CameraConfig d, String Name)
    {
        if (d.getExtension() == null) { return null; }
        IsomExtension extension = null;
        for (int i = 0; i < d.getExtension().size(); i++)
        {
            // Name must not be null because equals is called on it, and the break means a matching
            // entry added later is never reached.
            if (Name.equals(d.getExtension().get(i).extensionName) )
            {
                extension = d.getExtension().get(i);
                break;
            }
        }
        if (extension == null) {return null;}
        return new Gson().fromJson(extension.extensionValue, MPCCameraConfig.class);
    }

}
