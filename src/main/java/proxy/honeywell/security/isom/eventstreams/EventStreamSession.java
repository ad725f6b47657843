/*
 * Mutable IData bean describing one event-stream session: a ConnectionDetail location, an
 * EventStreamSessionProtocols value and an extension list. IEventStreamConfig uses this type both
 * for its primary session and for its list of alternate sessions.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ConnectionDetail;

public class EventStreamSession implements IData {
    private ConnectionDetail location;
    /**
     * EventStreamSessionProtocols has a single constant, PushNotification, so this field is either
     * that value or null.
     */
    private EventStreamSessionProtocols protocol;
    /**
     * Gson reads and writes this field through ExtensionJsonConverter, not its default list
     * adapter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ConnectionDetail getlocation() {
        return this.location;
    }

    public void setlocation(ConnectionDetail location) {
        this.location = location;
    }

    public EventStreamSessionProtocols getprotocol() {
        return this.protocol;
    }

    public void setprotocol(EventStreamSessionProtocols protocol) {
        this.protocol = protocol;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
