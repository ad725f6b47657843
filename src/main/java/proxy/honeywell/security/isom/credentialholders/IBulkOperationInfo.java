/*
 * Package-private contract for bulk-operation data: a sync-to-panel flag, a count, variable
 * attributes, a name that SetExtension overwrites before storing, and extension and expansion
 * fields.
 */
package proxy.honeywell.security.isom.credentialholders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IBulkOperationInfo {

    boolean getsyncToPanel();

    void setsyncToPanel(boolean val);

    long getcount();

    void setcount(long val);

    java.util.ArrayList<VariableAttribute> getvariableAttributes();

    void setvariableAttributes(java.util.ArrayList<VariableAttribute> val);

    java.lang.String getname();

    void setname(java.lang.String val);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> val);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion val);
}
