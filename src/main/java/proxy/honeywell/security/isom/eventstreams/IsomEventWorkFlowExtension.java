/*
 * Mutable IData bean whose only content is a name string, unchecked and null until set.
 */
package proxy.honeywell.security.isom.eventstreams;

import proxy.data.IData;

public class IsomEventWorkFlowExtension implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
