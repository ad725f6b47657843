/*
 * Declares accessors for an operations record, which holds an ArrayList of Resources enum
 * constants and the shared expand and extension fields.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IBatteryPeripheralOperations {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    ArrayList<Resources> getresources();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setresources(ArrayList<Resources> arrayList);
}
