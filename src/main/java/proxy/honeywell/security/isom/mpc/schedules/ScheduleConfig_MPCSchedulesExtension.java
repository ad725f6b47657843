/*
 * Attaches an MPCScheduleConfig to a ScheduleConfig as a named JSON extension and recovers it.
 * SetExtensionDataOnmpcScheduleConfig fixes the name to "mpcScheduleConfig", so reading it back
 * needs that same name passed to the getter.
 */
package proxy.honeywell.security.isom.mpc.schedules;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.schedules.ScheduleConfig;

public class ScheduleConfig_MPCSchedulesExtension {

    public static void SetExtension(ScheduleConfig d, MPCScheduleConfig ext, String Name)
    {
        // Only a null list is replaced; an existing list, empty or not, is kept and appended to.
        if (d.getExtension() == null) { d.setExtension(new ArrayList<IsomExtension>()); }
        ext.setname(Name);
        d.getExtension().add(new IsomExtension(Name, new Gson().toJson(ext)));
    }
    
    public static void SetExtensionDataOnmpcScheduleConfig(ScheduleConfig d, MPCScheduleConfig ext)
    {
        SetExtension(d, ext, "mpcScheduleConfig");
    }
    
    public static MPCScheduleConfig GetExtensionDataOnMPCScheduleConfig(ScheduleConfig d, String Name)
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
        if (extension == null) {return null;}
        // Gson builds a new MPCScheduleConfig from the stored string, so changes to the result
        // leave the stored JSON as it was until it is set again.
        return new Gson().fromJson(extension.extensionValue, MPCScheduleConfig.class);
    }

}
