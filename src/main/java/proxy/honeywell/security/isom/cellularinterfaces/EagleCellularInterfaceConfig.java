/*
 * Carries a small cellular interface configuration as a Gson-mapped data object: a data call time
 * and a name, both kept as strings, plus extension and expand parts. Each accessor pair only reads
 * or replaces one field, and nothing here validates or parses the values.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

@SuppressWarnings("unused")
public class EagleCellularInterfaceConfig implements IEagleCellularInterfaceConfig, IData
{

    /**
     * Stored as raw text; no format or range is checked here, so any string, including an empty
     * one or null, is accepted.
     */
    private String dataCallTime;

    private String name;

    /**
     * Serialized through ExtensionJsonConverter; unlike the other classes in this package shown
     * here, this type has no metadata field.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getdataCallTime()
    {
        return dataCallTime;
    }

    @Override
    public void setdataCallTime(String dataCallTime)
    {
        this.dataCallTime = dataCallTime;
    }

    @Override
    public String getname()
    {
        return name;
    }

    @Override
    public void setname(String name)
    {
        this.name = name;
    }

    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }

}
