/*
 * Holds one certificate validity entry as a plain Gson-mapped bean: an id, a removeOnExpiry flag,
 * and the extension list and expansion that the other beans in this package also carry. Gson reads
 * and writes the private fields directly, so the JSON keys come from the field names, not from the
 * get/set method names.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CertificateValidityInfo implements ICertificateValidityInfo, IData {
    private String id;
    public String getid() {
        return this.id;
    }

    public void setid(String value) {
        this.id = value;
    }

    private boolean removeOnExpiry;
    public boolean getremoveOnExpiry() {
        return this.removeOnExpiry;
    }

    public void setremoveOnExpiry(boolean value) {
        this.removeOnExpiry = value;
    }

    /**
     * Gson passes this list to ExtensionJsonConverter instead of using its default list mapping,
     * and the list stays null until it is set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
