package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * EventStreams EventFilter Extension object helper
 *
 *
 */
public class EventFilter_OptimusEventStreamsExtension {
  /**
   * Set an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param OptimusEventFilter the EventFilter extension object
   * @param extensionName the extension name
   */
  public static void SetExtension(EventFilter eventFilter, OptimusEventFilter OptimusEventFilter, String extensionName) {
    // Create the list on first use; both overloads share the same list on one EventFilter.
    if (eventFilter.getExtension() == null) {
      eventFilter.setExtension(new ArrayList<IsomExtension>());
    }
    // Sets the name on the caller's object before it is serialized into the entry.
    OptimusEventFilter.setname(extensionName);
    IsomExtension isomExtension = new IsomExtension(extensionName, new Gson().toJson(OptimusEventFilter));
    // Always appends. Calling this twice with one name leaves two entries, and lookups return the
    // first.
    eventFilter.getExtension().add(isomExtension);
  }
  /**
   * Set the extension in an EventFilter, with a default name
   * @param eventFilter the EventFilter
   * @param OptimusEventFilter the EventFilter extension object
   */
  public static void SetExtensionDataOnoptimusEventFilter(EventFilter eventFilter, OptimusEventFilter OptimusEventFilter) {
    SetExtension(eventFilter, OptimusEventFilter, "optimusEventFilter");
  }
  /**
   * Get an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param extensionName the extension name
   * @return the extension, if it exists
   */
  public static OptimusEventFilter GetExtensionDataOnOptimusEventFilter(EventFilter eventFilter, String extensionName) {
    if (eventFilter.getExtension() == null) {
      return null;
    }
    IsomExtension isomExtension = null;
    for (int i = 0; i < eventFilter.getExtension().size(); i++) {
      // extensionName must be non-null once the list has entries. Entries with a null name never
      // match.
      if (extensionName.equals(eventFilter.getExtension().get(i).extensionName)) {
        isomExtension = eventFilter.getExtension().get(i);
        break;
      }
    }
    if (isomExtension == null) {
      return null;
    }
    // A new object parsed from the stored JSON; changes to it are not written back.
    return new Gson().fromJson(isomExtension.extensionValue, OptimusEventFilter.class);
  }
  /**
   * Set an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param LynxEventFilter the EventFilter extension object
   * @param extensionName the extension name
   */
  public static void SetExtension(EventFilter eventFilter, LynxEventFilter LynxEventFilter, String extensionName) {
    if (eventFilter.getExtension() == null) {
      eventFilter.setExtension(new ArrayList<IsomExtension>());
    }
    // Same steps as the other overload: name the object, serialize it, append it.
    LynxEventFilter.setname(extensionName);
    IsomExtension isomExtension = new IsomExtension(extensionName, new Gson().toJson(LynxEventFilter));
    eventFilter.getExtension().add(isomExtension);
  }
  /**
   * Set the extension in an EventFilter, with a default name
   * @param eventFilter the EventFilter
   * @param LynxEventFilter the EventFilter extension object
   */
  public static void SetExtensionDataOnlynxEventFilter(EventFilter eventFilter, LynxEventFilter LynxEventFilter) {
    // The default name is lower case, so a lookup must pass "lynxEventFilter" exactly, because
    // equals is case-sensitive.
    SetExtension(eventFilter, LynxEventFilter, "lynxEventFilter");
  }
  /**
   * Get an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param extensionName the extension name
   * @return the extension, if it exists
   */
  public static LynxEventFilter GetExtensionDataOnLynxEventFilter(EventFilter eventFilter, String extensionName) {
    if (eventFilter.getExtension() == null) {
      return null;
    }
    IsomExtension isomExtension = null;
    for (int i = 0; i < eventFilter.getExtension().size(); i++) {
      if (extensionName.equals(eventFilter.getExtension().get(i).extensionName)) {
        isomExtension = eventFilter.getExtension().get(i);
        break;
      }
    }
    if (isomExtension == null) {
      return null;
    }
    // Like the other getter, returns a copy parsed from the stored JSON, or null when no entry
    // name matches.
    return new Gson().fromJson(isomExtension.extensionValue, LynxEventFilter.class);
  }
}
