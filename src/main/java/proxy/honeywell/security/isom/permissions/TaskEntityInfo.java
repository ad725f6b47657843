/*
 * Holds a task entity's identifiers with extension and expansion data in a mutable bean that Gson
 * serializes field by field. Each getter returns the stored reference and each setter replaces it,
 * with no checks and no copying.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/** The task entity information. */
public class TaskEntityInfo implements ITaskEntityInfo, IData
{
    /**
     * Null until settaskEntityIdentifiers is called, so readers must allow for a task with no
     * identifiers.
     */
    private EntityIdentifiers taskEntityIdentifiers;
    /**
     * Gson reads and writes this list through ExtensionJsonConverter instead of its default list
     * handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public EntityIdentifiers gettaskEntityIdentifiers()
    {
        return taskEntityIdentifiers;
    }

    @Override
    public void settaskEntityIdentifiers(EntityIdentifiers value)
    {
        taskEntityIdentifiers = value;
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
