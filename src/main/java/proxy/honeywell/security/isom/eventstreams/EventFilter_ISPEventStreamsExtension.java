package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * EventStreams EventFilter Extension object helper
 *
 *
 */
public class EventFilter_ISPEventStreamsExtension {
  /**
   * Set an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param ispEventFilter the EventFilter extension object
   * @param extensionName the extension name
   */
  public static void SetExtension(EventFilter eventFilter, ISPEventFilter ispEventFilter, String extensionName) {
    // Create the list on first use; an existing list is kept and appended to.
    if (eventFilter.getExtension() == null) {
      eventFilter.setExtension(new ArrayList<IsomExtension>());
    }
    // This mutates the caller's object so the serialized JSON carries the entry name.
    ispEventFilter.setname(extensionName);
    IsomExtension isomExtension = new IsomExtension(extensionName, new Gson().toJson(ispEventFilter));
    // Entries are never replaced. With duplicate names, the lookup below finds the earliest one.
    eventFilter.getExtension().add(isomExtension);
  }
  /**
   * Set the extension in an EventFilter, with a default name
   * @param eventFilter the EventFilter
   * @param ispEventFilter the EventFilter extension object
   */
  public static void SetExtensionDataOnispEventFilter(EventFilter eventFilter, ISPEventFilter ispEventFilter) {
    SetExtension(eventFilter, ispEventFilter, "ispEventFilter");
  }
  /**
   * Get an extension in an EventFilter
   * @param eventFilter the EventFilter
   * @param extensionName the extension name
   * @return the extension, if it exists
   */
  public static ISPEventFilter GetExtensionDataOnISPEventFilter(EventFilter eventFilter, String extensionName) {
    if (eventFilter.getExtension() == null) {
      return null;
    }
    IsomExtension isomExtension = null;
    for (int i = 0; i < eventFilter.getExtension().size(); i++) {
      // A null extensionName throws here whenever the list is non-empty.
      if (extensionName.equals(eventFilter.getExtension().get(i).extensionName)) {
        isomExtension = eventFilter.getExtension().get(i);
        break;
      }
    }
    if (isomExtension == null) {
      return null;
    }
    // Returns a freshly parsed copy; editing it does not change the stored JSON.
    return new Gson().fromJson(isomExtension.extensionValue, ISPEventFilter.class);
  }
}
