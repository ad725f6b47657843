/*
 * Data holder that identifies a credential by a single id string, with a plain getter and setter.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.data.IData;

public class CredentialIdentifiers implements IData {
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
