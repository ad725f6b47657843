/*
 * Mutable IData holder for a clip's uri and id strings. Each setter stores the given reference
 * unchanged, null included, and the getter returns it.
 */
package proxy.honeywell.security.isom.clips;

import proxy.data.IData;

public class ClipIdentifiers implements IData {
    private String uri;
    private String id;

    public String geturi() {
        return this.uri;
    }

    public void seturi(String uri) {
        this.uri = uri;
    }

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
