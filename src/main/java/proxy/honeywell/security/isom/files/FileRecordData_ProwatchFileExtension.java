package proxy.honeywell.security.isom.files;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

//ISOM Extended properties for the Prowatch fileRecord entity.
public class FileRecordData_ProwatchFileExtension 
{

    // convert the operation Procedure to a json string. This json string is saved
    // in the extensionValue field.
    public static  void SetExtension(FileRecordData file, SOP sop, String Sopextensionname)
    {
        
        // Create the list on first use so the add below never meets null; an existing list is kept
        // and appended to.
        if (file.getExtension() == null)
        {
            file.setExtension(new ArrayList<>());
        }
      
        // This overwrites the caller's SOP name, so the stored JSON always carries the extension
        // name.
        sop.setname(Sopextensionname);
        // Nothing checks for an earlier entry with this name, so repeated calls leave duplicates
        // and the lookup below finds only the first.
        file.getExtension().add(new IsomExtension(Sopextensionname, new Gson().toJson(sop)))  ;    
    }

    //Set the operating Procedure extension

    /**
     * __ SetExtensionDataOnoperatingProcedure__
     * 
     * custom method used to add an operating Procedure extension in the file data
     * entity.
     * 
     * @param file the fileRecord entity that will receive the extension.
     * @param sop The operating Procedure extension to add to the fileRecords
     */
    public static void SetExtensionDataOnoperatingProcedure(FileRecordData file, SOP sop)
    {
        String Sopextensionname  = "operatingProcedure";

        SetExtension(file, sop, Sopextensionname);
    } 


    public static SOP GetExtensionDataOnSOP( FileRecordData sMe, String extensioname)
    {
        
        if (sMe.getExtension() == null)
        {
            // A file with no extension list yields null, the same as when no entry matches.
            return null;
        }
      
        IsomExtension extension = null;
        for (int i = 0; i < sMe.getExtension().size(); i++)
        {
            // A null extensioname throws NullPointerException here; entries with a null name never
            // match.
            if (extensioname.equals(sMe.getExtension().get(i).extensionName))
            {
                extension = sMe.getExtension().get(i);
                break;
            }
        }

        if (extension == null)
        {
            return null;
        }
        else
        {
            return  (new Gson().fromJson(extension.extensionValue, SOP.class));
        }
    }
}
