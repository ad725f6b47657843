package proxy.honeywell.security.isom.eventstreams.maxpro;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.eventstreams.ClipDetails;

/**
 * Stores an MPCEventClipDetails on a ClipDetails as an IsomExtension whose value is the object's
 * JSON, and reads it back by extension name. The child's name is set before serializing, so it
 * appears in the stored JSON. Later changes to the child are not seen in the stored copy.
 */
public class ClipDetails_MPCEventsExtension {
    /**
     * Set Extension<Extended object> Data On Clips_Details
     *
     */
    public static void SetExtension(ClipDetails mParentObject, MPCEventClipDetails mChildObject, String extensionName) {
        /*if mExtension Data is null*/
        if (mParentObject.getExtension() == null) {
            /*set mExtension Data as ArrayList(IsomExtension)*/
            mParentObject.setExtension(new ArrayList<IsomExtension>());
        }
        // Set mChildObject mExtension
        mChildObject.setname(extensionName);
        /*Add IsomExtension to mExtension Data*/
        mParentObject.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(mChildObject)));
    }

    /**
     * Set Extension<Extended object> Data On Clips_Details
     *
     */
    public static void SetExtensionDataOnmpcEventClipDetails(ClipDetails ClipsDetails, MPCEventClipDetails mpcEventClipDetails) {
        /*Call internal SetExtension method*/
        SetExtension(ClipsDetails, mpcEventClipDetails,"mpcEventClipDetails");
    }

    /**
     * Get Extension<Extended object> Data On Clips_Details
     *
     */
    public static MPCEventClipDetails GetExtensionDataOnMPCEventClipDetails(ClipDetails ClipsDetails, String extensionName) {
        // Stays null unless an entry's extensionName equals the key. A null key makes equals throw
        // NullPointerException.
        IsomExtension IsomExtensionObj = null;
        /*if mExtension Data is null*/
        if (ClipsDetails.getExtension() == null) {
            return null;
        } else {
            /*get the mExtension value based on the extensionName*/
            for (int idx = 0; idx < ClipsDetails.getExtension().size(); idx++) {
                // The first match wins. If SetExtension ran twice with one name, the earlier value
                // is returned.
                if (extensionName.equals(ClipsDetails.getExtension().get(idx).extensionName)) {
                    IsomExtensionObj = ClipsDetails.getExtension().get(idx);
                    break;
                }
            }
            if (IsomExtensionObj == null) {
                return null;
            }
            // Convert extensionValue from Json to its object.
            return new Gson().fromJson(IsomExtensionObj.extensionValue, MPCEventClipDetails.class);
        }
    }

}
