package proxy.honeywell.security.isom.files;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Stores IntrusioDescriptionPhrases and LynxReportingChannel on a FileRecordData as named
 * IsomExtension entries holding JSON. The SetExtension overloads are chosen by the child's type.
 * Both write the key into the child's name before serializing.
 */
public class FileRecordData_OptimusFileExtension {
    /**
     * Set Extension Data on FileRecordData
     */
    public static void SetExtension(FileRecordData fileRecordDataObj, IntrusioDescriptionPhrases intrusioDescriptionPhrasesObj, String intrusioDescriptionPhrasesKey) {
        /*if mExtension Data is null*/
        if (fileRecordDataObj.getExtension() == null) {
            /*set mExtension Data as ArrayList(IsomExtension)*/
            fileRecordDataObj.setExtension(new ArrayList<IsomExtension>());
        }
        // Set mChildObject mExtension
        intrusioDescriptionPhrasesObj.setname(intrusioDescriptionPhrasesKey);
        /*Add IsomExtension to mExtension Data*/
        fileRecordDataObj.getExtension().add(new IsomExtension(intrusioDescriptionPhrasesKey,
                new Gson().toJson(intrusioDescriptionPhrasesObj)));
    }

    /**
     * Set Extension Data on FileRecordData
     */
    public static void SetExtensionDataOnintrusioDescriptionPhrases(FileRecordData fileRecordDataObj, IntrusioDescriptionPhrases intrusioDescriptionPhrasesObj) {
        /*Call internal SetExtension method*/
        SetExtension(fileRecordDataObj, intrusioDescriptionPhrasesObj, "intrusioDescriptionPhrases");
    }

    /**
     * Get Extension Data on FileRecordData
     */
    public static IntrusioDescriptionPhrases GetExtensionDataOnIntrusioDescriptionPhrases(FileRecordData fileRecordDataObj, String intrusioDescriptionPhrasesKey) {
        // Stays null unless some entry's extensionName equals the key. A null key throws
        // NullPointerException at equals.
        IsomExtension isomExtensionObj = null;
        /*if mExtension Data is null*/
        if (fileRecordDataObj.getExtension() == null) {
            return null;
        } else {
            /*get the mExtension Data value based on the name*/
            for (int idx = 0; idx < fileRecordDataObj.getExtension().size(); idx++) {
                // Entries are appended, never replaced, so the first one stored under this key is
                // the one returned.
                if (intrusioDescriptionPhrasesKey.equals(fileRecordDataObj.getExtension().get(idx).extensionName)) {
                    isomExtensionObj = fileRecordDataObj.getExtension().get(idx);
                    break;
                }
            }
            // An empty list, or one without the key, also gives null.
            if (isomExtensionObj == null) {
                return null;
            }
            // Convert extensionValue from Json to its object.
            return new Gson().fromJson(isomExtensionObj.extensionValue, IntrusioDescriptionPhrases.class);
        }
    }

    /**
     * Set Extension Data on FileRecordData
     */
    public static void SetExtension(FileRecordData fileRecordDataObj, LynxReportingChannel lynxReportingChannelObj, String lynxReportingChannelKey) {
        /*if mExtension Data is null*/
        if (fileRecordDataObj.getExtension() == null) {
            /*set mExtension Data as ArrayList(IsomExtension)*/
            fileRecordDataObj.setExtension(new ArrayList<IsomExtension>());
        }
        // Set mChildObject mExtension
        lynxReportingChannelObj.setname(lynxReportingChannelKey);
        /*Add IsomExtension to mExtension Data*/
        fileRecordDataObj.getExtension().add(new IsomExtension(lynxReportingChannelKey,
                new Gson().toJson(lynxReportingChannelObj)));
    }

    /**
     * Set Extension Data on FileRecordData
     */
    public static void SetExtensionDataOnlynxReportingChannel(FileRecordData fileRecordDataObj, LynxReportingChannel lynxReportingChannelObj) {
        /*Call internal SetExtension method*/
        SetExtension(fileRecordDataObj, lynxReportingChannelObj, "lynxReportingChannel");
    }

    /**
     * Get Extension Data on FileRecordData
     */
    public static LynxReportingChannel GetExtensionDataOnLynxReportingChannel(FileRecordData fileRecordDataObj, String lynxReportingChannelKey) {
        // Null until a match is found. The key must not be null.
        IsomExtension isomExtensionObj = null;
        /*if mExtension Data is null*/
        if (fileRecordDataObj.getExtension() == null) {
            return null;
        } else {
            /*get the mExtension Data value based on the name*/
            for (int idx = 0; idx < fileRecordDataObj.getExtension().size(); idx++) {
                // First match wins, so a second SetExtension with the same key is not seen here.
                if (lynxReportingChannelKey.equals(fileRecordDataObj.getExtension().get(idx).extensionName)) {
                    isomExtensionObj = fileRecordDataObj.getExtension().get(idx);
                    break;
                }
            }
            // Missing key gives null rather than an exception.
            if (isomExtensionObj == null) {
                return null;
            }
            // Convert extensionValue from Json to its object.
            return new Gson().fromJson(isomExtensionObj.extensionValue, LynxReportingChannel.class);
        }
    }
}
