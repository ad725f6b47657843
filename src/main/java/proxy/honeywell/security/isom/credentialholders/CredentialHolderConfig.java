/*
 * Mutable data holder for a credential holder's configuration: identifiers, a subtype with a
 * free-text description, validity options, and extension and expansion fields. Each accessor
 * returns or replaces the field directly, with no validation or copying. A caller that changes the
 * list returned by getExtension therefore changes this object. Gson serializes the plain fields by
 * their names and hands the two annotated fields to custom converters.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

public class CredentialHolderConfig implements IData {
    private CredentialHolderIdentifiers identifiers;
    /**
     * CredentialHolderSubTypes has one constant, Other. This field is therefore either null or
     * Other.
     */
    private CredentialHolderSubTypes subType;
    /**
     * Free-text companion to subType; nothing here requires it or checks it against the enum
     * value.
     */
    private String subTypeDescription;
    private ValidityOptions validity;
    /**
     * JsonAdapter makes Gson read and write this list through ExtensionJsonConverter instead of
     * its default reflection. That converter decides the JSON shape of extensions.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Same arrangement for the expansion object, which goes through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialHolderIdentifiers getidentifiers() {
        return this.identifiers;
    }

    public void setidentifiers(CredentialHolderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public CredentialHolderSubTypes getsubType() {
        return this.subType;
    }

    public void setsubType(CredentialHolderSubTypes subType) {
        this.subType = subType;
    }

    public String getsubTypeDescription() {
        return this.subTypeDescription;
    }

    public void setsubTypeDescription(String subTypeDescription) {
        this.subTypeDescription = subTypeDescription;
    }

    public ValidityOptions getvalidity() {
        return this.validity;
    }

    public void setvalidity(ValidityOptions validity) {
        this.validity = validity;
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
