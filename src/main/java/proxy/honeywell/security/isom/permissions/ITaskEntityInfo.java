/*
 * Declares accessors for one task entry: an EntityIdentifiers value naming the task entity,
 * together with the extension list and expansion that the other beans here also carry.
 */
package proxy.honeywell.security.isom.permissions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ITaskEntityInfo {
    EntityIdentifiers gettaskEntityIdentifiers();

    void settaskEntityIdentifiers(EntityIdentifiers value);

    ArrayList<IsomExtension> getExtension();  //sequence

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
