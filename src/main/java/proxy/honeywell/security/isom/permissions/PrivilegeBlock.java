/*
 * Holds one extension list as an IData object. Gson reads and writes the list through a custom
 * converter.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PrivilegeBlock implements IData {
    /**
     * The annotation makes Gson use ExtensionJsonConverter for this field instead of its default
     * reflective handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        // Returns the stored list itself, so a caller's changes to it show up here.
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
