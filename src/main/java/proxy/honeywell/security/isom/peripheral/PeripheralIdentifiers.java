/*
 * Holds serialNumber and id strings as an IData object behind plain getters and setters.
 */
package proxy.honeywell.security.isom.peripheral;

import proxy.data.IData;

public class PeripheralIdentifiers implements IData {
    /**
     * Both fields start as null, and the setters store any value without checks.
     */
    private String serialNumber;
    private String id;

    public String getserialNumber() {
        return this.serialNumber;
    }

    public void setserialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
