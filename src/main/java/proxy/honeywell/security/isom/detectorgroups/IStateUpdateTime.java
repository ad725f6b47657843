/*
 * Declares the accessors StateUpdateTime implements: a list of per-state update times, a name, an
 * extension list and an expansion object. It is package-private, so only this package sees it.
 */
package proxy.honeywell.security.isom.detectorgroups;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * ISOM Interface
 *
 */

 interface IStateUpdateTime {

    ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation();
    void setstateUpdateTimeInformation(ArrayList<StateUpdateTimeInformation> data);
    String getname();
    void setname(String data);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> data);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion data);
}
