/*
 * Carries a privilege name, a list of FeatureDetails and a name, with extension and expansion
 * data, as a mutable bean. PrivilegeBlock_ISPPermissionsExtension serializes it with Gson into a
 * PrivilegeBlock extension entry and later rebuilds it from that entry.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ISPPriviligeBlock implements IISPPriviligeBlock, IData
{
    /**
     * Independent of name below. The extension helper never touches privilegeName but overwrites
     * name with the extension key, for example isp_features.
     */
    private String privilegeName;
    /**
     * Serialized in full, including each feature's Properties list, when the block is stored as an
     * extension. The getter returns this list itself.
     */
    private ArrayList<FeatureDetails> features;
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getprivilegeName()
    {
        return privilegeName;
    }

    @Override
    public void setprivilegeName(String value)
    {
        privilegeName = value;
    }

    @Override
    public ArrayList<FeatureDetails> getfeatures()
    {
        return features;
    }

    @Override
    public void setfeatures(ArrayList<FeatureDetails> value)
    {
        features = value;
    }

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
