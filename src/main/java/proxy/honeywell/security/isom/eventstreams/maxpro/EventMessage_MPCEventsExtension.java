package proxy.honeywell.security.isom.eventstreams.maxpro;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.eventstreams.EventMessage;

/**
 * Stores an MPCEventMessage on an EventMessage as a named IsomExtension holding its JSON. The name
 * is written onto the child before serializing, so the JSON carries it too.
 */
public class EventMessage_MPCEventsExtension {
    /**
     * Set Extension<Extended object> Data On Event's Event Message
     *
     */
    public static void SetExtension(EventMessage mParentObject, MPCEventMessage mChildObject, String extensionName) {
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
     * Set Extension<Extended object> Data On Event's Event Message
     *
     */
    public static void SetExtensionDataOnmpcEventMessage(EventMessage eventsMessage, MPCEventMessage mpcEventMessage) {
        /*Call internal SetExtension method*/
        SetExtension(eventsMessage, mpcEventMessage,"mpcEventMessage");
    }

    /**
     * Get Extension<Extended object> Data On Event's Event Message
     *
     */
    public static MPCEventMessage GetExtensionDataOnMPCEventMessage(EventMessage eventsMessage, String extensionName) {
        // Each call builds a new object from the stored JSON, so edits to the result do not change
        // the message.
        IsomExtension IsomExtensionObj = null;
        /*if mExtension Data is null*/
        if (eventsMessage.getExtension() == null) {
            return null;
        } else {
            /*get the mExtension value based on the extensionName*/
            for (int idx = 0; idx < eventsMessage.getExtension().size(); idx++) {
                // The extension list is only ever appended to, so duplicates can exist; the loop
                // returns the first one.
                if (extensionName.equals(eventsMessage.getExtension().get(idx).extensionName)) {
                    IsomExtensionObj = eventsMessage.getExtension().get(idx);
                    break;
                }
            }
            // An existing list with no matching name also yields null.
            if (IsomExtensionObj == null) {
                return null;
            }
            // Convert extensionValue from Json to its object.
            return new Gson().fromJson(IsomExtensionObj.extensionValue, MPCEventMessage.class);
        }
    }

}
