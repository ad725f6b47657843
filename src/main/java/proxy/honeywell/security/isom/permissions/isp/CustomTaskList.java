/*
 * Groups CustomTask objects under a name, with extension and expansion data, in a mutable
 * Gson-serializable bean. Task_ISPPermissionsExtension overwrites the name with the extension key
 * before serializing the list into a Task.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CustomTaskList implements ICustomTaskList, IData
{
    /**
     * Held by reference and null until set, so tasks added through getcustomTasks appear in later
     * serialization.
     */
    private ArrayList<CustomTask> customTasks;
    /**
     * Any value set here is replaced by the extension key, such as ispCustomTask, when the list is
     * stored on a Task.
     */
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<CustomTask> getcustomTasks()
    {
        return customTasks;
    }

    @Override
    public void setcustomTasks(ArrayList<CustomTask> value)
    {
        customTasks = value;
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
