/*
 * Mutable IData bean holding a list of EventFilterElement key/value pairs and an extension list.
 * Nothing here combines or evaluates the elements; an empty or null list is stored as given.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class EventFilter implements IData {
    private ArrayList<EventFilterElement> filterElement;
    /**
     * Gson routes this field through ExtensionJsonConverter, so its JSON form follows that
     * converter rather than Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<EventFilterElement> getfilterElement() {
        return this.filterElement;
    }

    public void setfilterElement(ArrayList<EventFilterElement> filterElement) {
        this.filterElement = filterElement;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
