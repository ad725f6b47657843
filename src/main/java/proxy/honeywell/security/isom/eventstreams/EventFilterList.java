/*
 * Mutable IData bean that wraps an ArrayList of EventFilter. The getter returns the stored list
 * itself, so callers share and can change it.
 */
package proxy.honeywell.security.isom.eventstreams;

import java.util.ArrayList;

import proxy.data.IData;

public class EventFilterList implements IData {
    private ArrayList<EventFilter> eventFilter;

    public ArrayList<EventFilter> geteventFilter() {
        return this.eventFilter;
    }

    public void seteventFilter(ArrayList<EventFilter> eventFilter) {
        this.eventFilter = eventFilter;
    }
}
