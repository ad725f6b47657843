/*
 * Attaches an OptimusEventMessage to an EventMessage as a named extension entry holding Gson JSON,
 * and reads it back by name. The getter returns null when there is no list or no matching name;
 * otherwise it deserializes the first match.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class EventMessage_OptimusEventStreamsExtension
{
  public static void SetExtension(EventMessage message, OptimusEventMessage extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    // This runs before serialization, so the stored JSON reflects the name; the caller's object
    // keeps the change.
    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnoptimusEventMessage(EventMessage message, OptimusEventMessage extension) {
    // The same name must be passed to GetExtensionDataOnOptimusEventMessage to read this entry
    // back.
    SetExtension(message, extension, "optimusEventMessage");
  }

  public static OptimusEventMessage GetExtensionDataOnOptimusEventMessage(EventMessage message, String name) {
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

    return new Gson().fromJson(isomExtension.extensionValue, OptimusEventMessage.class);
  }
}
