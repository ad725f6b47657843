/*
 * Works the same way for files: an MPCFileConfig is serialized with Gson into a named
 * IsomExtension on a FileConfig, then read back from the first entry whose name equals the
 * requested one.
 */
package proxy.honeywell.security.isom.mpc.files;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.files.FileConfig;

public class FileConfig_MPCFilesExtension {

    public static void SetExtension(FileConfig d, MPCFileConfig ext, String Name)
    {
        if (d.getExtension() == null) { d.setExtension(new ArrayList<IsomExtension>()); }
        ext.setname(Name);
        // Each call appends, so setting twice under "mpcFileConfig" leaves two entries, and the
        // getter returns the older one.
        d.getExtension().add(new IsomExtension(Name, new Gson().toJson(ext)));
    }
    
    public static void SetExtensionDataOnmpcFileConfig(FileConfig d, MPCFileConfig ext)
    {
        SetExtension(d, ext, "mpcFileConfig");
    }
    
    public static MPCFileConfig GetExtensionDataOnMPCFileConfig(FileConfig d, String Name)
    {
        if (d.getExtension() == null) { return null; }
        IsomExtension extension = null;
        for (int i = 0; i < d.getExtension().size(); i++)
        {
            if (Name.equals(d.getExtension().get(i).extensionName) )
            {
                extension = d.getExtension().get(i);
                break;
            }
        }
        // Null comes back both when the list is missing and when no name matches.
        if (extension == null) {return null;}
        return new Gson().fromJson(extension.extensionValue, MPCFileConfig.class);
    }

}
