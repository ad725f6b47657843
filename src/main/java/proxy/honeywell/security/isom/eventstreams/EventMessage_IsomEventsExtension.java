/*
 * Keeps three kinds of event detail objects (detail, workflow and annotation) inside an
 * EventMessage's extension list, each as a named JSON string produced by Gson. Each kind has a
 * SetExtension overload, a wrapper that supplies a fixed name, and a getter that returns the first
 * entry with the given name, deserialized as that kind. The getters do not check which kind was
 * stored under a name.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class EventMessage_IsomEventsExtension
{
  public static void SetExtension(EventMessage message, IsomEventDetailExtension extension, String name) {
    // The list is created lazily, so a message with no extensions keeps a null list until the
    // first set.
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    extension.setname(name);
    // The object is serialized at this moment, so later changes to extension are not reflected in
    // the stored entry.
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    // Entries are appended without checking names, so setting the same name twice keeps both, and
    // the getters return only the earlier one.
    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnIsom_Event_Details(EventMessage message, IsomEventDetailExtension extension) {
    // The getter must be passed this same name to find the entry.
    SetExtension(message, extension, "Isom_Event_Details");
  }

  public static IsomEventDetailExtension GetExtensionDataOnIsomEventDetailExtension(EventMessage message, String name) {
    if (message.getExtension() == null)
      return null;

    IsomExtension isomExtension = null;

    // name must be non-null because equals is called on it; an empty list or no match falls
    // through to the null return.
    for(int index = 0; index < message.getExtension().size(); index++) {
      if (name.equals(message.getExtension().get(index).extensionName)) {
        isomExtension = message.getExtension().get(index);
        break;
      }
    }


    if (isomExtension == null)
      return null;

    // Each call returns a new object, so edits to it do not change the stored JSON.
    return new Gson().fromJson(isomExtension.extensionValue, IsomEventDetailExtension.class);
  }

  public static void SetExtension(EventMessage message, IsomEventWorkFlowExtension extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnIsom_Event_WorkFlow(EventMessage message, IsomEventWorkFlowExtension extension) {
    // Workflow entries go through the same create, name, serialize and append steps as details,
    // under this name.
    SetExtension(message, extension, "Isom_Event_WorkFlow");
  }

  public static IsomEventWorkFlowExtension GetExtensionDataOnIsomEventWorkFlowExtension(EventMessage message, String name) {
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

    return new Gson().fromJson(isomExtension.extensionValue, IsomEventWorkFlowExtension.class);
  }

  public static void SetExtension(EventMessage message, IsomEventAnnotationExtension extension, String name) {
    if (message.getExtension() == null)
        message.setExtension(new ArrayList<IsomExtension>());

    extension.setname(name);
    IsomExtension isomExtension = new IsomExtension(
            name, new Gson().toJson(extension));

    message.getExtension().add(isomExtension);
  }

  public static void SetExtensionDataOnIsom_Event_Annotation(EventMessage message, IsomEventAnnotationExtension extension) {
    // Annotations are stored under this name, and GetExtensionDataOnIsomEventAnnotationExtension
    // needs it to read them back.
    SetExtension(message, extension, "Isom_Event_Annotation");
  }

  public static IsomEventAnnotationExtension GetExtensionDataOnIsomEventAnnotationExtension(EventMessage message, String name) {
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

    return new Gson().fromJson(isomExtension.extensionValue, IsomEventAnnotationExtension.class);
  }
}
