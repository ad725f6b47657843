/*
 * Package-private contract implemented by EntityIdentifiers, declaring string accessors for id,
 * entity name, description and name, plus extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IEntityIdentifiers
{
    String getid();
    void setid(String id);
    String getentityName();
    void setentityName(String entityName);
    String getdescription();
    void setdescription(String description);
    String getname();
    void setname(String name);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
