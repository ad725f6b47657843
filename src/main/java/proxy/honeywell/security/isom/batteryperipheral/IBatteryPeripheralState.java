/*
 * Declares accessors for a battery peripheral's state record. It covers an id, metadata, a long
 * battery level, a list of BatteryState values, and charger, omit and test states, plus the expand
 * and extension fields.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.BatteryState;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.peripheral.PeripheralTestState;

interface IBatteryPeripheralState {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    /**
     * Charge time and standby time each appear twice: once as a plain String and once as an
     * underscore-prefixed _nanoSecs String. Each form has its own setter, and nothing here links
     * the pair.
     */
    String get_batteryChargeTime_nanoSecs();

    String get_batteryStandbyTime_nanoSecs();

    String getbatteryChargeTime();

    /**
     * A plain long; the interface states no range for it.
     */
    long getbatteryLevel();

    String getbatteryStandbyTime();

    ArrayList<BatteryState> getbatteryState();

    BatteryChargerState getchargerState();

    String getid();

    IsomMetadata getmetadata();

    DeviceOmitState getomitState();

    PeripheralTestState gettestState();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void set_batteryChargeTime_nanoSecs(String str);

    void set_batteryStandbyTime_nanoSecs(String str);

    void setbatteryChargeTime(String str);

    void setbatteryLevel(long j);

    void setbatteryStandbyTime(String str);

    void setbatteryState(ArrayList<BatteryState> arrayList);

    void setchargerState(BatteryChargerState batteryChargerState);

    void setid(String str);

    void setmetadata(IsomMetadata isomMetadata);

    void setomitState(DeviceOmitState deviceOmitState);

    void settestState(PeripheralTestState peripheralTestState);
}
