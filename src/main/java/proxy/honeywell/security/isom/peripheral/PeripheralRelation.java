/*
 * Holds one entityId string as an IData object. Its setter stores any value, including null,
 * without checks.
 */
package proxy.honeywell.security.isom.peripheral;

import proxy.data.IData;

public class PeripheralRelation implements IData {
    private String entityId;

    public String getentityId() {
        return this.entityId;
    }

    public void setentityId(String entityId) {
        this.entityId = entityId;
    }
}
