/*
 * Declares the accessors EagleCellularInterfaceConfig implements: data call time, name, extension
 * and expand, each as a get and set pair.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Package-private, so it is visible only within this package.
 */
interface IEagleCellularInterfaceConfig
{
    String getdataCallTime();

    void setdataCallTime(String dataCallTime);

    String getname();

    void setname(String name);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
