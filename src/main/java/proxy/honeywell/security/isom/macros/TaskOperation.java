/*
 * Data object holding one resource string, set and read with no checks, so null is kept as given.
 */
package proxy.honeywell.security.isom.macros;

import proxy.data.IData;

public class TaskOperation implements IData {
    private String resource;

    public String getresource() {
        return this.resource;
    }

    public void setresource(String resource) {
        this.resource = resource;
    }
}
