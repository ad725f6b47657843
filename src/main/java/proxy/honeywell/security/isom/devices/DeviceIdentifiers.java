/*
 * Data holder that names a device three ways, by guid, id and name strings. Each field has its own
 * getter and setter, and none is derived from or checked against the others.
 */
package proxy.honeywell.security.isom.devices;

import proxy.data.IData;

public class DeviceIdentifiers implements IData {
    private String guid;
    private String id;
    private String name;

    public String getguid() {
        return this.guid;
    }

    public void setguid(String guid) {
        this.guid = guid;
    }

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
