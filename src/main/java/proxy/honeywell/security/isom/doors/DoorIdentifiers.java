/*
 * Mutable IData bean carrying a door's id and name strings. Neither setter checks its input, so
 * both may be null or empty.
 */
package proxy.honeywell.security.isom.doors;

import proxy.data.IData;

public class DoorIdentifiers implements IData {
    private String id;
    private String name;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
