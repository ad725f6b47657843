/*
 * Mutable IData bean holding a single name string for a clip, null until set.
 */
package proxy.honeywell.security.isom.eventstreams.maxpro;

import proxy.data.IData;

public class MPCEventClipDetails implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
