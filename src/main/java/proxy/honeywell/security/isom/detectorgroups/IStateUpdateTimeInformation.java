/*
 * Package-private contract for StateUpdateTimeInformation, pairing a state name with an update
 * time, both plain strings, plus an extension list and an expansion object.
 */
package proxy.honeywell.security.isom.detectorgroups;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * ISOM Interface
 *
 */

 interface IStateUpdateTimeInformation {

    String getstateName();
    void setstateName(String data);
    String getstateUpdateTime();
    void setstateUpdateTime(String data);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> data);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion data);
}
