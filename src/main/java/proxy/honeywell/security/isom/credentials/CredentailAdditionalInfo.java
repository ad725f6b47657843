/*
 * IData implementation holding a single name string, which is read and replaced through a plain
 * getter and setter.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.data.IData;

public class CredentailAdditionalInfo implements IData {
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
