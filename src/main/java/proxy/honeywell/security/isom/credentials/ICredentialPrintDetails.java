/*
 * Package-private contract implemented by CredentialPrintDetails. Its name accessors are what the
 * extension helper uses to stamp the storage key onto the details.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentialPrintDetails
{
    String getlastPrintDate();
    void setlastPrintDate(String lastPrintDate);
    /**
     * A long count, so an implementer backed by a primitive reports 0 when unset.
     */
    long getprintCount();
    void setprintCount(long printCount);
    String getname();
    void setname(String name);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
