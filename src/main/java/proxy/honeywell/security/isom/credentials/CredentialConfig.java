/*
 * Mutable data holder for a credential's configuration. It holds identifiers, an authentication
 * factor, validity options, trace and enable flags, a disable-reason text, and extension and
 * expansion fields. Accessors return and replace the stored references directly, so the list from
 * getExtension is the object's own list. Gson serializes the plain fields by name and routes the
 * two annotated fields through custom converters.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

public class CredentialConfig implements IData {
    private CredentialIdentifiers identifiers;
    private AuthFactor authFactor;
    private ValidityOptions validity;
    /**
     * Primitive boolean, so a new instance starts at false and JSON that omits the field leaves it
     * false; there is no unset state.
     */
    private boolean trace;
    /**
     * Also false by default: a freshly built config, or one read from JSON without this field,
     * reports getenable as false until setenable(true) is called.
     */
    private boolean enable;
    /**
     * Independent of enable; setting enable to true does not clear this text.
     */
    private String detailedDisableReason;
    /**
     * When Gson reads or writes this field, the extensions go through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The expansion is handled the same way, by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialIdentifiers getidentifiers() {
        return this.identifiers;
    }

    public void setidentifiers(CredentialIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public AuthFactor getauthFactor() {
        return this.authFactor;
    }

    public void setauthFactor(AuthFactor authFactor) {
        this.authFactor = authFactor;
    }

    public ValidityOptions getvalidity() {
        return this.validity;
    }

    public void setvalidity(ValidityOptions validity) {
        this.validity = validity;
    }

    public boolean gettrace() {
        return this.trace;
    }

    public void settrace(boolean trace) {
        this.trace = trace;
    }

    public boolean getenable() {
        return this.enable;
    }

    public void setenable(boolean enable) {
        this.enable = enable;
    }

    public String getdetailedDisableReason() {
        return this.detailedDisableReason;
    }

    public void setdetailedDisableReason(String detailedDisableReason) {
        this.detailedDisableReason = detailedDisableReason;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
