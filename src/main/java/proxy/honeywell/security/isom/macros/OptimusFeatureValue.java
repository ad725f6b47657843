package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

/**
* Bag of settings for specific optimus devices. NOT fixed layout.
**/
public class OptimusFeatureValue implements IOptimusFeatureValue, proxy.data.IData
{
    /** Index into list of features **/
    private long index;

    /**
    * Value of feature 0 = off, 1 = on, or other values for special configurabile features
    */
    private long value;

    /**
     * Written and read through ExtensionJsonConverter instead of Gson's field reflection. Stays
     * null until set or deserialized.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;


    /**
    * Index into list of features
    */
    public long getindex()
    {
        // Reads 0 when the JSON omits it, because Gson leaves unlisted primitive fields at their
        // defaults.
        return index;
    }

    public void setindex(long val)
    {
        index = val; 
    }

    /**
    * Value of feature 0 = off, 1 = on, or other values for special configurabile features
    */
    public long getvalue()
    {
        // A missing value likewise reads as 0, which the field comment treats as off.
        return value;
    }

    public void setvalue(long val)
    {
        value = val; 
    }

    /**
    * Array that can include any number of extensions.
    */
    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension()
    {
        // Returns the stored list itself, not a copy, so adding to it changes this object.
        return extension;
    }

    public void setExtension(java.util.ArrayList<honeywell.security.isom.common.IsomExtension> val)
    {
        extension = val; 
    }

    public honeywell.security.isom.common.IsomExpansion getExpand()
    {
        return expand;
    }

    public void setExpand(honeywell.security.isom.common.IsomExpansion val)
    {
        expand = val; 
    }

}
