/*
 * Gson-mapped wrapper around a list of CredentialInfo records, with extension and expansion slots.
 * Like CredentialInfo, it has no $metadata field. The accessors pass the list reference through
 * unchanged.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentialInfoList implements ICredentialInfoList,IData  {
    /**
     * Stays null when never set or absent from the JSON, so callers must check before iterating.
     */
    private ArrayList<CredentialInfo> credentialInfo;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<CredentialInfo> getcredentialInfo() {
        return credentialInfo;
    }

    public void setcredentialInfo(final ArrayList<CredentialInfo> credentialInfo) {
        this.credentialInfo = credentialInfo;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
