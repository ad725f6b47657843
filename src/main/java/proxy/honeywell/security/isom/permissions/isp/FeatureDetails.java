/*
 * Names a feature and attaches a list of name/value Properties entries, plus extension and
 * expansion data, as a mutable bean Gson can serialize. ISPPriviligeBlock holds a list of these as
 * its features.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class FeatureDetails implements IFeatureDetails, IData
{
    private String name;
    /**
     * Entries keep the order they were added in, and nothing stops two Properties from sharing a
     * name. The getter returns this list itself, and it is null until set.
     */
    private ArrayList<Properties> properties;
    /**
     * A custom converter handles this field when Gson reads or writes the bean.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getname()
    {
        return name;
    }

    @Override
    public void setname(String value)
    {
        name = value;
    }

    @Override
    public ArrayList<Properties> getproperties()
    {
        return properties;
    }

    @Override
    public void setproperties(ArrayList<Properties> value)
    {
        properties = value;
    }

    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value)
    {
        extension = value;
    }

    @Override
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value)
    {
        expand = value;
    }
}
