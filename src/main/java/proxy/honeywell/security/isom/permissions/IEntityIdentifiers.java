/*
 * Declares package-private accessors for an id, a name and a description, plus the shared
 * extension list and expansion. ITaskEntityInfo exposes an EntityIdentifiers value through
 * settaskEntityIdentifiers.
 */
package proxy.honeywell.security.isom.permissions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IEntityIdentifiers {
    String getid();

    void setid(String value);

    String getname();

    void setname(String value);

    String getdescription();

    void setdescription(String value);

    ArrayList<IsomExtension> getExtension();  //sequence

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
