/*
 * Package-private accessor contract for AppIdentifiers, with a getter and setter for each of id,
 * name, description, version, extension and expansion.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAppIdentifiers {
    String getid();
    void setid(String id);

    String getname();
    void setname(String name);

    String getdescription();
    void setdescription(String description);

    /**
     * Version is typed as String, so implementers hold it as text.
     */
    String getversion();
    void setversion(String version);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
