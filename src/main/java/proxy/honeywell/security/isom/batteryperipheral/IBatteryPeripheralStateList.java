/*
 * Declares accessors for an ArrayList of BatteryPeripheralState records. The list also carries its
 * own IsomMetadata and the shared expand and extension fields.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IBatteryPeripheralStateList {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    IsomMetadata getmetadata();

    ArrayList<BatteryPeripheralState> getstate();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setmetadata(IsomMetadata isomMetadata);

    void setstate(ArrayList<BatteryPeripheralState> arrayList);
}
