/*
 * Mutable IData bean holding an event's location and name as plain strings. The location here is a
 * String, unlike the ConnectionDetail used by EventStreamSession.
 */
package proxy.honeywell.security.isom.eventstreams.maxpro;

import proxy.data.IData;

public class MPCEventMessage implements IData {
    private String location;
    private String name;

    public String getlocation() {
        return this.location;
    }

    public void setlocation(String location) {
        this.location = location;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
