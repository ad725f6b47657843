/*
 * Data object pairing an account name with an MPCAccountType; both fields start null, and the
 * setters store whatever they receive, null included, without validation.
 */
package proxy.honeywell.security.isom.mpc.accounts;

import proxy.data.IData;

public class MPCAccountConfig implements IData {
    private MPCAccountType accountType;
    private String name;

    public MPCAccountType getaccountType() {
        return this.accountType;
    }

    public void setaccountType(MPCAccountType accountType) {
        this.accountType = accountType;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
