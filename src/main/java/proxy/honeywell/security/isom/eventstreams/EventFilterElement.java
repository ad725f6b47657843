/*
 * Mutable IData bean for one filter condition, made of a key name and a value, both plain strings,
 * plus an extension list. Neither string is checked, so duplicates or empty keys pass through
 * unchanged.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class EventFilterElement implements IData {
    private String keyName;
    private String value;
    /**
     * Gson uses ExtensionJsonConverter for this field, so changing that converter changes how
     * every filter element's extensions appear in JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public String getkeyName() {
        return this.keyName;
    }

    public void setkeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getvalue() {
        return this.value;
    }

    public void setvalue(String value) {
        this.value = value;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
