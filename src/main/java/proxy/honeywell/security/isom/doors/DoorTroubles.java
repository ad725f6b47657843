/*
 * Holds one TroubleState for each of eight door conditions, each with a plain getter and setter
 * and no cross-field rules. No field has a default, so a getter returns null for any condition
 * that was never set, and callers must handle that case before reading the TroubleState.
 */
package proxy.honeywell.security.isom.doors;

import proxy.data.IData;
import proxy.honeywell.security.isom.TroubleState;

public class DoorTroubles implements IData {
    /**
     * The held-open warning, forced-open, held-open and lock-error conditions share the
     * TroubleState type with the sense faults below, so one code path can handle any of them.
     */
    private TroubleState doorHeldOpenPreWarn;
    private TroubleState doorForcedOpen;
    private TroubleState doorHeldOpen;
    private TroubleState lockError;
    /**
     * One fault per sensor, named after the block, bolt, latch and door sense types declared in
     * this package.
     */
    private TroubleState doorBlockSenseFault;
    private TroubleState doorBoltSenseFault;
    private TroubleState doorLatchSenseFault;
    private TroubleState doorSenseFault;

    /**
     * Each getter returns the stored reference without copying it, so changing the returned
     * TroubleState changes this object too.
     */
    public TroubleState getdoorHeldOpenPreWarn() {
        return this.doorHeldOpenPreWarn;
    }

    public void setdoorHeldOpenPreWarn(TroubleState doorHeldOpenPreWarn) {
        this.doorHeldOpenPreWarn = doorHeldOpenPreWarn;
    }

    public TroubleState getdoorForcedOpen() {
        return this.doorForcedOpen;
    }

    public void setdoorForcedOpen(TroubleState doorForcedOpen) {
        this.doorForcedOpen = doorForcedOpen;
    }

    public TroubleState getdoorHeldOpen() {
        return this.doorHeldOpen;
    }

    public void setdoorHeldOpen(TroubleState doorHeldOpen) {
        this.doorHeldOpen = doorHeldOpen;
    }

    public TroubleState getlockError() {
        return this.lockError;
    }

    public void setlockError(TroubleState lockError) {
        this.lockError = lockError;
    }

    public TroubleState getdoorBlockSenseFault() {
        return this.doorBlockSenseFault;
    }

    public void setdoorBlockSenseFault(TroubleState doorBlockSenseFault) {
        this.doorBlockSenseFault = doorBlockSenseFault;
    }

    public TroubleState getdoorBoltSenseFault() {
        return this.doorBoltSenseFault;
    }

    public void setdoorBoltSenseFault(TroubleState doorBoltSenseFault) {
        this.doorBoltSenseFault = doorBoltSenseFault;
    }

    public TroubleState getdoorLatchSenseFault() {
        return this.doorLatchSenseFault;
    }

    public void setdoorLatchSenseFault(TroubleState doorLatchSenseFault) {
        this.doorLatchSenseFault = doorLatchSenseFault;
    }

    public TroubleState getdoorSenseFault() {
        return this.doorSenseFault;
    }

    public void setdoorSenseFault(TroubleState doorSenseFault) {
        this.doorSenseFault = doorSenseFault;
    }
}
