/*
 * Declares the package-private accessor contract for a named record that holds a list of
 * StateUpdateTimeInformation entries, alongside the extension list and expansion object carried by
 * the other types in this package.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IStateUpdateTime {

    String getname();

    void setname(String name);

    ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation();

    void setstateUpdateTimeInformation(ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
