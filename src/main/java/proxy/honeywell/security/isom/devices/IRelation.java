/*
 * Declares get/set pairs for a relation record: its own id, a name and an objectID string, plus
 * the shared extension list and expansion.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IRelation {
    //property
    String getid();
    void setid(String value);

    String getname();
    void setname(String value);

    String getobjectID();
    void setobjectID(String value);

    //meta
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion value);
}
