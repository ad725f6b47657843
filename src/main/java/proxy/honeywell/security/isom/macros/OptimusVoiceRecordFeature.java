/*
 * Holds an on/off flag and a name for a voice recording feature as a data object that Gson reads
 * and writes, with the extension list and expansion passing through custom adapters; each getter
 * and setter reads or assigns its field directly, with no checks.
 */
package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

/**
* Bag of settings for specific optimus voice features. NOT fixed layout.
**/
public class OptimusVoiceRecordFeature implements IOptimusVoiceRecordFeature, proxy.data.IData
{
    /**
    * Settings enable/disable
    */
    private boolean enable;

    /** Name of feature **/
    private java.lang.String name;


    /**
     * Starts null on a new object, so callers must create the list before adding entries.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;

    /**
     * Gson uses this converter instead of its default handling whenever it reads or writes the
     * expansion.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;


    /**
    * Settings enable/disable
    */
    public boolean getenable()
    {
        return enable;
    }

    public void setenable(boolean val)
    {
        enable = val; 
    }

    /** Name of feature **/
    public java.lang.String getname()
    {
        return name;
    }

    public void setname(java.lang.String val)
    {
        name = val; 
    }

    /**
    * Array that can include any number of extensions.
    */
    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension()
    {
        // Returns the same list object, so changes made through it change this object too.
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
