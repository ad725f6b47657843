/*
 * Data-model class holding one name string with a plain getter and setter.
 */
package proxy.honeywell.security.isom;

import proxy.data.IData;

public class IsomDateTime implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
