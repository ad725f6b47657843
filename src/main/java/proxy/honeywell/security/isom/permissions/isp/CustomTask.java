/*
 * Describes a custom task as a list of entity ids, one custom entity type and a list of task
 * operations, plus extension and expansion data. These are kept in a mutable bean that Gson
 * serializes from its fields. Getters hand back the stored lists themselves, so edits made through
 * them change the task.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.permissions.TaskOperation;

public class CustomTask implements ICustomTask, IData
{
    /**
     * All of these ids share the single entityType below. The list is null until set, and
     * duplicate ids are not filtered.
     */
    private ArrayList<String> entityId;
    private CustomEntityType entityType;
    /**
     * No check ties any operation to the entity type or to the ids.
     */
    private ArrayList<TaskOperation> operation;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public CustomEntityType getentityType()
    {
        return entityType;
    }

    @Override
    public void setentityType(CustomEntityType value)
    {
        entityType = value;
    }

    @Override
    public ArrayList<String> getentityId()
    {
        return entityId;
    }

    @Override
    public void setentityId(ArrayList<String> value)
    {
        entityId = value;
    }

    @Override
    public ArrayList<TaskOperation> getoperation()
    {
        return operation;
    }

    @Override
    public void setoperation(ArrayList<TaskOperation> value)
    {
        operation = value;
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
