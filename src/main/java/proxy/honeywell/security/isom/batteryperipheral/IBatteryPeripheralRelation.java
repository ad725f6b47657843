/*
 * Declares accessors for one relation record: its id, an entityId string, a Relations constant
 * giving the kind, and the expand and extension fields.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IBatteryPeripheralRelation {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    String getentityId();

    String getid();

    Relations getname();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setentityId(String str);

    void setid(String str);

    void setname(Relations relations);
}
