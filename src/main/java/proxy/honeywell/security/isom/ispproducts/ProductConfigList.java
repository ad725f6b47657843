/*
 * Wraps a list of product configurations with extension and expansion elements, shaped for Gson to
 * map to and from JSON. Accessors store and return references only, with no validation or copying,
 * and unset fields stay null.
 */
package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ProductConfigList implements IProductConfigList, IData {
    private ArrayList<ProductConfig> config;

    /**
     * Gson routes this field through ExtensionJsonConverter instead of its default mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Gson routes this field through ExpansionJsonConverter instead of its default mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return ArrayList of ProductConfig
     */
    @Override
    public ArrayList<ProductConfig> getconfig() {
        // The list returned is the stored one, so edits through it change this object.
        return config;
    }

    /**
     * @param config ArrayList of ProductConfig
     */
    @Override
    public void setconfig(ArrayList<ProductConfig> config) {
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
     * @return IsomExpansion object
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand IsomExpansion object
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
