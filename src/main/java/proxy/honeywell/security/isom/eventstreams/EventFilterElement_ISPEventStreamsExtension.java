package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * EventStreams EventFilterElement Extension object helper
 *
 *
 */
public class EventFilterElement_ISPEventStreamsExtension {
  /**
   * Set an extension in an EventFilterElement
   * @param eventFilterElement the EventFilterElement
   * @param ispEventFilterElement the EventFilterElement extension object
   * @param extensionName the extension name
   */
  public static void SetExtension(EventFilterElement eventFilterElement, ISPEventFilterElement ispEventFilterElement, String extensionName) {
    // Create the list on first use so the add below never meets a null list. An existing list is
    // reused.
    if (eventFilterElement.getExtension() == null) {
      eventFilterElement.setExtension(new ArrayList<IsomExtension>());
    }
    // The name is written into the caller's object before serialization, so the stored JSON
    // carries the same name as the entry key.
    ispEventFilterElement.setname(extensionName);
    IsomExtension isomExtension = new IsomExtension(extensionName, new Gson().toJson(ispEventFilterElement));
    // Always appends. Setting the same name twice leaves two entries, and the lookup returns the
    // first one.
    eventFilterElement.getExtension().add(isomExtension);
  }
  /**
   * Set the extension in an EventFilterElement, with a default name
   * @param eventFilterElement the EventFilterElement
   * @param ispEventFilterElement the EventFilterElement extension object
   */
  public static void SetExtensionDataOnispEventFilterElement(EventFilterElement eventFilterElement, ISPEventFilterElement ispEventFilterElement) {
    SetExtension(eventFilterElement, ispEventFilterElement, "ispEventFilterElement");
  }
  /**
   * Get an extension in an EventFilterElement
   * @param eventFilterElement the EventFilterElement
   * @param extensionName the extension name
   * @return the extension, if it exists
   */
  public static ISPEventFilterElement GetExtensionDataOnISPEventFilterElement(EventFilterElement eventFilterElement, String extensionName) {
    if (eventFilterElement.getExtension() == null) {
      return null;
    }
    IsomExtension isomExtension = null;
    for (int i = 0; i < eventFilterElement.getExtension().size(); i++) {
      // extensionName must not be null once the list has entries, because equals is called on it.
      if (extensionName.equals(eventFilterElement.getExtension().get(i).extensionName)) {
        isomExtension = eventFilterElement.getExtension().get(i);
        break;
      }
    }
    if (isomExtension == null) {
      return null;
    }
    // Each call parses a new object from the stored JSON, not the instance that was passed in.
    return new Gson().fromJson(isomExtension.extensionValue, ISPEventFilterElement.class);
  }
}
