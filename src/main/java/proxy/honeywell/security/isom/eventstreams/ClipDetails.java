/*
 * Mutable IData bean that describes a clip by id and url string, plus an extension list. Neither
 * string is checked, so either may be null or malformed.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ClipDetails implements IData {
    private String id;
    private String url;
    /**
     * The annotation makes Gson read and write this field through ExtensionJsonConverter instead
     * of its default list adapter. The JSON shape of the extensions is therefore whatever that
     * converter produces and accepts.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String geturl() {
        return this.url;
    }

    public void seturl(String url) {
        this.url = url;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
