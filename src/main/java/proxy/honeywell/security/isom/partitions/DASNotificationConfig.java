/*
 * Holds a named notification setup as a list of per-mode entries plus extension and expansion
 * data, and is read and written as JSON by Gson through its fields. Each accessor stores or
 * returns the very object it is given, so a list passed to a setter and later changed by the
 * caller changes this object too.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class DASNotificationConfig implements IDASNotificationConfig, IData {

    /**
     * Serialized under the key modeNotificationConfig and null until set or read from JSON, so
     * callers must check before iterating.
     */
    private ArrayList<ModeNotificationConfig> modeNotificationConfig;

    public ArrayList<ModeNotificationConfig> getmodeNotificationConfig() {
        return this.modeNotificationConfig;
    }

    public void setmodeNotificationConfig(ArrayList<ModeNotificationConfig> modeNotificationConfig) {
        this.modeNotificationConfig = modeNotificationConfig;
    }

    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
