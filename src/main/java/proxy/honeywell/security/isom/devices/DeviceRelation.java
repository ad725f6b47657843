/*
 * Data holder for one device relation: a relation name and the entityId of the related entity,
 * both plain strings with direct accessors.
 */
package proxy.honeywell.security.isom.devices;

import proxy.data.IData;

public class DeviceRelation implements IData {
    private String name;
    private String entityId;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getentityId() {
        return this.entityId;
    }

    public void setentityId(String entityId) {
        this.entityId = entityId;
    }
}
