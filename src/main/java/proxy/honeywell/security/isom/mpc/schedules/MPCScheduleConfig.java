/*
 * Data object holding only a name string, stored and returned without checks.
 */
package proxy.honeywell.security.isom.mpc.schedules;

import proxy.data.IData;

public class MPCScheduleConfig implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
