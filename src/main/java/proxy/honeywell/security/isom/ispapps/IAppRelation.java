/*
 * Package-private accessor contract for AppRelation. The kind of link is typed as the Relations
 * enum, so only its listed constants can be assigned, while both ids stay strings.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAppRelation {
    String getid();
    void setid(String id);

    Relations getname();
    void setname(Relations name);

    String getentityID();
    void setentityID(String entityID);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
