/*
 * Package-private contract for site identifiers. It has the same id, entity name, description and
 * name strings as IEntityIdentifiers, plus an IsomLocation, extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomLocation;

interface ISiteIdentifiersExtension
{
    String getid();
    void setid(String id);
    String getentityName();
    void setentityName(String entityName);
    String getdescription();
    void setdescription(String description);
    String getname();
    void setname(String name);
    IsomLocation getlocation();
    void setlocation(IsomLocation location);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
