/*
 * Attaches a ProwatchEventDetailExtension to an EventMessage as a named extension entry holding
 * Gson JSON, and reads it back by name. The getter returns null when there is no list or no
 * matching name; otherwise it deserializes the first match.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class EventMessage_ProwatchEventsExtension
{
  public static void SetExtension(EventMessage message, ProwatchEventDetailExtension extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    // Names are not checked on append, so a second set under the same name is never returned by
    // the getter.
    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnProwatchEventDetails(EventMessage message, ProwatchEventDetailExtension extension) {
    SetExtension(message, extension, "ProwatchEventDetails");
  }

  public static ProwatchEventDetailExtension GetExtensionDataOnProwatchEventDetailExtension(EventMessage message, String name) {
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

    // A fresh object is built on each call, so edits to it leave the stored JSON unchanged.
    return new Gson().fromJson(isomExtension.extensionValue, ProwatchEventDetailExtension.class);
  }
}
