/*
 * Declares accessors for a list of BatteryPeripheralIdentifiers, carried as an ArrayList, with the
 * same expand and extension fields the other interfaces here expose.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IBatteryPeripheralIdentifiersList {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    ArrayList<BatteryPeripheralIdentifiers> getidentifier();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setidentifier(ArrayList<BatteryPeripheralIdentifiers> arrayList);
}
