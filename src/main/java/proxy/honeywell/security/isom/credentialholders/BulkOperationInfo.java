/*
 * Data holder implementing IData, with a single name string read and written through one getter
 * and setter.
 */
package proxy.honeywell.security.isom.credentialholders;

import proxy.data.IData;

public class BulkOperationInfo implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
