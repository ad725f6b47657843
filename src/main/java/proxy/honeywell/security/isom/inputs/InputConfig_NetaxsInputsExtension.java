/*
 * Serializes a NetaxsInputConfig into a named entry of an InputConfig's extension list, and later
 * finds that entry and deserializes it again.
 */
package proxy.honeywell.security.isom.inputs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class InputConfig_NetaxsInputsExtension {
    public static void SetExtension(InputConfig oInputConfig, NetaxsInputConfig ExtensionObject, String Name) {
        if(oInputConfig.getExtension() == null) {
            oInputConfig.setExtension(new ArrayList<IsomExtension>());
        }
        // The name is written into the object itself before serialization, so the stored JSON
        // carries it too; the entry is appended even if one with that name already exists.
        ExtensionObject.setname(Name);
        oInputConfig.getExtension().add(new IsomExtension(Name, (new Gson()).toJson(ExtensionObject)));
    }


    public static void SetExtensionDataOnnetaxsInputConfig(InputConfig oInputConfig, NetaxsInputConfig ExtensionObject) {
        SetExtension(oInputConfig, ExtensionObject, "netaxsInputConfig");
    }

    public static NetaxsInputConfig GetExtensionDataOnNetaxsInputConfig(InputConfig oInputConfig, String Name) {
        if(oInputConfig.getExtension() == null) {
            return null;
        }
        IsomExtension oIsomExtension = null;
        // Scans in list order and keeps the first entry whose name matches, so with duplicates the
        // earliest wins; Name must be non-null because equals is called on it.
        for(int i = 0; i < oInputConfig.getExtension().size(); i++) {
            if(Name.equals(oInputConfig.getExtension().get(i).extensionName)) {
                oIsomExtension = oInputConfig.getExtension().get(i);
                break;
            }
        }
        if(oIsomExtension == null) {
            return null;
        }
        return (new Gson()).fromJson(oIsomExtension.extensionValue, NetaxsInputConfig.class);
    }

}
