/*
 * Data object holding a single id string; accessors store it unchecked, null included.
 */
package proxy.honeywell.security.isom.mpceula;

import proxy.data.IData;

public class MPCEulaIdentifiers implements IData {
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
