/*
 * Package-private contract for credential identifiers: a numeric id alongside string uri,
 * description, guid, name and number, plus extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IIdentifiers
{
    /**
     * The id is a long here, while the other identifier contracts in this package use a string id.
     */
    long getid();
    void setid(long id);
    String geturi();
    void seturi(String uri);
    String getdescription();
    void setdescription(String description);
    String getguid();
    void setguid(String guid);
    String getname();
    void setname(String name);
    String getnumber();
    void setnumber(String number);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
