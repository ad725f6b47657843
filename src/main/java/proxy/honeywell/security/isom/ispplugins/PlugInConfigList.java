/*
 * Carries a list of plug-in configurations plus the shared extension and expansion elements,
 * shaped for Gson to map to and from JSON. Gson reads the fields directly; the accessors only
 * store and return references, with no checks or copies.
 */
package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PlugInConfigList implements IPlugInConfigList, IData {
    /**
     * Null until set or filled by Gson.
     */
    private ArrayList<PlugInConfig> config;

    /**
     * Gson uses ExtensionJsonConverter for this field instead of its default list mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return ArrayList of PlugInConfig
     */
    @Override
    public ArrayList<PlugInConfig> getconfig() {
        // Hands back the stored list itself, so edits through it change this object.
        return config;
    }

    /**
     * @param config ArrayList of PlugInConfig
     */
    @Override
    public void setconfig(ArrayList<PlugInConfig> config) {
        this.config = config;
    }

    /**
     * @return ArrayList of IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension ArrayList of IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return IsomExpansion Object
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand IsomExpansion Object
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
