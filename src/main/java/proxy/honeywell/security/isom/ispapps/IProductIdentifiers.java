/*
 * Package-private accessor contract for ProductIdentifiers, covering id, name and version strings
 * and the shared extension and expansion accessors. It matches IAppIdentifiers without
 * description.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IProductIdentifiers {
    String getid();
    void setid(String id);

    String getname();
    void setname(String name);

    String getversion();
    void setversion(String version);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
