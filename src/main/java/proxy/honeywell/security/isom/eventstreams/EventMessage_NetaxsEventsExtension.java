/*
 * Attaches a NetaxsEventMessage to an EventMessage as a named extension entry holding Gson JSON,
 * and reads it back by name. The getter returns null for a null extension list or for a name with
 * no entry; otherwise it deserializes the first matching entry into a new object.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class EventMessage_NetaxsEventsExtension
{
  public static void SetExtension(EventMessage message, NetaxsEventMessage extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    // Each call appends, so repeated sets leave duplicate entries under one name.
    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnnetaxsEventMessage(EventMessage message, NetaxsEventMessage extension) {
    SetExtension(message, extension, "netaxsEventMessage");
  }

  public static NetaxsEventMessage GetExtensionDataOnNetaxsEventMessage(EventMessage message, String name) {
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

    return new Gson().fromJson(isomExtension.extensionValue, NetaxsEventMessage.class);
  }
}
