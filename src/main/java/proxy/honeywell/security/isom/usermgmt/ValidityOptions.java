/*
 * An IData holder for a validity flag and two time bounds, each stored and returned exactly as
 * set, with no parsing or cross-checks between them.
 */
package proxy.honeywell.security.isom.usermgmt;

import proxy.data.IData;

public class ValidityOptions implements IData {
    /**
     * This defaults to false until setvalid is called.
     */
    private boolean valid;
    /**
     * validFrom and validTo stay null until set and are kept as the raw strings given.
     */
    private String validFrom;
    private String validTo;

    public boolean getvalid() {
        return this.valid;
    }

    public void setvalid(boolean valid) {
        this.valid = valid;
    }

    public String getvalidFrom() {
        return this.validFrom;
    }

    public void setvalidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getvalidTo() {
        return this.validTo;
    }

    public void setvalidTo(String validTo) {
        this.validTo = validTo;
    }
}
