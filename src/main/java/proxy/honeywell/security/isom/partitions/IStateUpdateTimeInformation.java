/*
 * Declares the package-private accessor contract pairing a state name with its update time, both
 * as plain strings, so no time format is fixed at this level.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IStateUpdateTimeInformation {

    String getstateName();

    void setstateName(String stateName);

    String getstateUpdateTime();

    void setstateUpdateTime(String stateUpdateTime);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
