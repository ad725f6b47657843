/*
 * Describes a validity trigger as one referenced entity's type, id and name, plus extension and
 * expansion data. These sit in a mutable Gson-serializable bean whose getters and setters pass
 * references straight through with no validation.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomEntityType;

/** The validity trigger. */
public class ValidityTrigger implements IValidityTrigger, IData
{
    /**
     * The type, id and name are set independently. Nothing ties entityId to entityType or checks
     * entityName against either, so callers must keep the three consistent.
     */
    private IsomEntityType entityType;
    private String entityId;
    private String entityName;
    /**
     * Serialized through ExtensionJsonConverter. The getter returns this very list, so adding to
     * it changes the bean.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * ExpansionJsonConverter handles this field instead of Gson's default object handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomEntityType getentityType()
    {
        return entityType;
    }

    @Override
    public void setentityType(IsomEntityType value)
    {
        entityType = value;
    }

    @Override
    public String getentityId()
    {
        return entityId;
    }

    @Override
    public void setentityId(String value)
    {
        entityId = value;
    }

    @Override
    public String getentityName()
    {
        return entityName;
    }

    @Override
    public void setentityName(String value)
    {
        entityName = value;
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
