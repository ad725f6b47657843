/*
 * Package-private contract that CustomTaskList implements: a named list of CustomTask objects with
 * extension and expansion accessors.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICustomTaskList
{
    /**
     * Typed to the concrete CustomTask class rather than to an interface.
     */
    ArrayList<CustomTask> getcustomTasks();

    void setcustomTasks(ArrayList<CustomTask> value);

    String getname();

    void setname(String value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
