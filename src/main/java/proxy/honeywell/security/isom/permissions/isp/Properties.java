/*
 * Holds one name/value string pair with extension and expansion data as a mutable
 * Gson-serializable bean. FeatureDetails keeps a list of these to describe a feature.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class Properties implements IProperties, IData
{
    /**
     * Both strings are null until set, and neither is checked, so empty or duplicate names pass
     * through.
     */
    private String name;
    private String value;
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
    public String getvalue()
    {
        return value;
    }

    @Override
    public void setvalue(String value)
    {
        // Must write this.value, because the parameter, also called value, hides the field.
        this.value = value;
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
