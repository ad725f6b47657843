package proxy.honeywell.security.isom.macros;

/**
* Extension class.
**/
public class RuleTriggerElementOperand_OptimusMacroExtension
{
    /**
    * Set this extension to the given extension object with the given name.
    */
    public static void SetExtension(
        RuleTriggerElementOperand obj,
        OptimusTriggerEventTypes val,
        java.lang.String name
    )
    {
        // Created on first use so the add below has a list to go into. obj and val must be
        // non-null.
        if (obj.getExtension() == null)
        {
            obj.setExtension(new java.util.ArrayList<honeywell.security.isom.common.IsomExtension>());
        }

        // Must run before toJson so the stored JSON carries the key as name. This changes the
        // caller's val.
        val.setname(name);

        honeywell.security.isom.common.IsomExtension ext =
            new honeywell.security.isom.common.IsomExtension(
                name,
                new com.google.gson.Gson().toJson(val)
            );

        // Always appends. Storing twice under one name keeps both entries, and the lookup below
        // returns the first.
        obj.getExtension().add(ext);
    }


    /**
    * Set a data object on RuleTriggerElementOperand with the key of 'optimusTriggerEventTypes'
    */
    public static void SetExtensionDataOnoptimusTriggerEventTypes(
        RuleTriggerElementOperand obj, 
        OptimusTriggerEventTypes val
    )
    {
        // Read it back by passing this same key to GetExtensionDataOnOptimusTriggerEventTypes.
        RuleTriggerElementOperand_OptimusMacroExtension.SetExtension(obj, val, "optimusTriggerEventTypes");
    }


    /**
    * Retrieves the object from RuleTriggerElementOperand as a OptimusTriggerEventTypes object. Otherwise, return null.
    */
    public static OptimusTriggerEventTypes GetExtensionDataOnOptimusTriggerEventTypes(
        RuleTriggerElementOperand obj,
        java.lang.String name
    )
    {
        if (obj.getExtension() == null)
        {
            return null;
        }

        honeywell.security.isom.common.IsomExtension ext = null;

        // Get the object
        for (int i = 0; i < obj.getExtension().size(); ++i)
        {
            // name must be non-null once the list has entries.
            if (name.equals(obj.getExtension().get(i).extensionName))
            {
                // Found it.
                ext = obj.getExtension().get(i);
                break;
            }
        }

        // Null both when no list exists and when no entry has this name.
        if (ext == null)
        {
            // Failure. Doesn't exist.
            return null;
        }

        // We have the extension, but not in the data type we want.
        // Convert, then return.
            
        OptimusTriggerEventTypes d = 
            new com.google.gson.Gson().fromJson(
                ext.extensionValue,
                OptimusTriggerEventTypes.class
            );

        // A fresh object parsed from the stored JSON. Edits to it don't reach obj until stored
        // again.
        return d;
    }
}
