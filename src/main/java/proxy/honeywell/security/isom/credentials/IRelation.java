/*
 * Package-private contract for one relation entry with an object id, a name and an id, all
 * strings, plus extensions and expansion; IRelationList groups these.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IRelation
{
    String getobjectID();
    void setobjectID(String objectID);
    String getname();
    void setname(String name);
    String getid();
    void setid(String id);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
