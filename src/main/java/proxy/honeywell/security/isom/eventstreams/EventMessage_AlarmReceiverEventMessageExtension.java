/*
 * Stores an AlarmReceiverEventMessage inside an EventMessage's extension list as a named JSON
 * string made by Gson, and reads it back. Setting appends a new entry, while getting scans for the
 * first entry whose name matches and deserializes it into a fresh object.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class EventMessage_AlarmReceiverEventMessageExtension
{
  public static void SetExtension(EventMessage message, AlarmReceiverEventMessage extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    // This runs before toJson, so the name change is part of the stored JSON, and the caller's
    // object is modified as well.
    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnalarmReceiverEventMessage(EventMessage message, AlarmReceiverEventMessage extension) {
    SetExtension(message, extension, "alarmReceiverEventMessage");
  }

  public static AlarmReceiverEventMessage GetExtensionDataOnAlarmReceiverEventMessage(EventMessage message, String name) {
    if (message.getExtension() == null)
      return null;

    IsomExtension isomExtension = null;

    for(int index = 0; index < message.getExtension().size(); index++) {
      if (name.equals(message.getExtension().get(index).extensionName)) {
        isomExtension = message.getExtension().get(index);
        break;
      }
    }


    if (isomExtension == null)
      return null;

    return new Gson().fromJson(isomExtension.extensionValue, AlarmReceiverEventMessage.class);
  }
}
