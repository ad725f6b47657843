/*
 * Attaches a StateUpdateTime to a detector group state as a named extension that holds its JSON
 * text, and finds and parses it back by name.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * ISOM extension class for detector group state
 */
public class DetectorGroupState_ISPDetectorGroupsExtension {
    /**
     * Overwrites the caller's dataValue name with extensionName before serializing, so the stored
     * JSON carries that name. Entries are appended, so repeated calls with one name leave several
     * entries.
     */
    public static void SetExtension(DetectorGroupState detectorGroupState, StateUpdateTime dataValue, String extensionName) {
        if (null == detectorGroupState.getExtension())
            detectorGroupState.setExtension(new ArrayList<IsomExtension>());
        dataValue.setname(extensionName);
        detectorGroupState.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(dataValue)));
    }

    public static void SetExtensionDataOnispDetectorGroupsStateUpdateTime(DetectorGroupState detectorGroupState,
                                                                          StateUpdateTime dataValue) {
        SetExtension(detectorGroupState, dataValue, "ispDetectorGroupsStateUpdateTime");
    }

    /**
     * Returns the first entry whose name matches, so after repeated sets the earliest one wins.
     * Returns null when the list or a match is missing; otherwise the result is a newly parsed
     * object.
     */
    public static StateUpdateTime GetExtensionDataOnStateUpdateTime(DetectorGroupState detectorGroupState, String extensionName) {
        if (null == detectorGroupState.getExtension())
            return null;
        IsomExtension extension = null;
        for (int index = 0; index < detectorGroupState.getExtension().size(); index++) {
            if (extensionName.equals(detectorGroupState.getExtension().get(index).extensionName)) {
                extension = detectorGroupState.getExtension().get(index);
                break;
            }
        }
        if (null == extension)
            return null;
        StateUpdateTime stateUpdateTime = new Gson().fromJson(extension.extensionValue, StateUpdateTime.class);
        return stateUpdateTime;
    }
}
