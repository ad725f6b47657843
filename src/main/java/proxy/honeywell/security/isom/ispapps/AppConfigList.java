/*
 * Wraps a list of AppConfig entries with the same extension and expansion fields the entries
 * carry. A whole set of configurations can then be read or written as one JSON object.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class AppConfigList implements IAppConfigList, IData {
    /**
     * Stays null, not empty, until setconfig or Gson assigns it, so readers must check it before
     * iterating.
     */
    private ArrayList<AppConfig> config;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter handles this field whenever Gson reads or writes the object.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public AppConfigList()
    {
    }

    @Override
    public ArrayList<AppConfig> getconfig() {
        return config;
    }

    @Override
    public void setconfig(ArrayList<AppConfig> config) {
        this.config = config;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
