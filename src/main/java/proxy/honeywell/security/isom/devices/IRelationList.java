/*
 * Declares get/set pairs for a list of Relation records together with the extension list and
 * expansion attached to the list as a whole.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IRelationList {

    //property
    ArrayList<Relation> getrelation();
    void setrelation(ArrayList<Relation> value);

    //meta
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion value);
}
