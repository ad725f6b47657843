/*
 * Holds id, guid and name strings as an IData object behind plain getters and setters.
 */
package proxy.honeywell.security.isom.partitions;

import proxy.data.IData;

public class PartitionIdentifiers implements IData {
    /**
     * All three fields start as null and change only through their setters, which accept any
     * value, including null or duplicates, without checks.
     */
    private String id;
    private String guid;
    private String name;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getguid() {
        return this.guid;
    }

    public void setguid(String guid) {
        this.guid = guid;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
