/*
 * Declares accessors for an ArrayList of BatteryPeripheralRelation records, together with the
 * shared expand and extension fields.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IBatteryPeripheralRelationList {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    ArrayList<BatteryPeripheralRelation> getrelation();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setrelation(ArrayList<BatteryPeripheralRelation> arrayList);
}
