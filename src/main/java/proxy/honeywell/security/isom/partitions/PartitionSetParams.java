/*
 * Holds a single id string as an IData object, behind a getter and setter that do no checks.
 */
package proxy.honeywell.security.isom.partitions;

import proxy.data.IData;

public class PartitionSetParams implements IData {
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
