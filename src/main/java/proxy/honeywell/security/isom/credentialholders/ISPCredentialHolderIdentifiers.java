/*
 * Plain data holder for two identity strings and a name. It is turned into JSON with Gson when
 * stored as the "ispCredentialHolderIdentifiers" extension. The extension and expansion fields go
 * through their converter adapters.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ISPCredentialHolderIdentifiers implements IISPCredentialHolderIdentifiers,IData {

    /**
     * There is no SerializedName here, so Gson's default naming, used by new Gson() in the
     * extension helper, keeps these capitalized field names. The JSON keys are therefore
     * "Identity1" and "Identity2".
     */
    private java.lang.String Identity1;
    private java.lang.String Identity2;
    /**
     * SetExtension sets this to the extension key just before the JSON is written, overwriting any
     * earlier value.
     */
    private java.lang.String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public java.lang.String getIdentity1() {
        return Identity1;
    }

    public void setIdentity1(java.lang.String val) {
        Identity1 = val;
    }

    public java.lang.String getIdentity2() {
        return Identity2;
    }

    public void setIdentity2(java.lang.String val) {
        Identity2 = val;
    }

    public java.lang.String getname() {
        return name;
    }

    public void setname(java.lang.String val) {
        name = val;
    }

    public java.util.ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(java.util.ArrayList<IsomExtension> val) {
        extension = val;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion val) {
        expand = val;
    }

}
