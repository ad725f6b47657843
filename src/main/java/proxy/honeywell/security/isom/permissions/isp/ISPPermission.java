/*
 * Holds a permission's category and name with extension and expansion data in a mutable bean.
 * PermissionConfig_ISPPermissionsExtension serializes it with Gson into a PermissionConfig
 * extension entry, then deserializes it back into a fresh instance.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ISPPermission implements IISPPermission, IData
{
    /**
     * Gson writes the category as Intrusion or Access, using the enum's SerializedName strings
     * rather than its numbers.
     */
    private PermissionCategory category;
    /**
     * SetExtension sets this to the extension key just before serializing, so any earlier value is
     * replaced.
     */
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public PermissionCategory getcategory()
    {
        return category;
    }

    @Override
    public void setcategory(PermissionCategory value)
    {
        category = value;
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
