/*
 * Mutable IData bean that groups a door's latch state, sense state and active troubles. Every
 * getter returns the stored reference itself, so a caller that changes the returned DoorTroubles
 * also changes this DoorState.
 */
package proxy.honeywell.security.isom.doors;

import proxy.data.IData;

public class DoorState implements IData {
    /**
     * All three fields start as null, so readers must check for null before using any part of the
     * state.
     */
    private DoorLatchState latchState;
    private DoorSenseState doorSenseState;
    private DoorTroubles activeTroubles;

    public DoorLatchState getlatchState() {
        return this.latchState;
    }

    public void setlatchState(DoorLatchState latchState) {
        this.latchState = latchState;
    }

    public DoorSenseState getdoorSenseState() {
        return this.doorSenseState;
    }

    public void setdoorSenseState(DoorSenseState doorSenseState) {
        this.doorSenseState = doorSenseState;
    }

    public DoorTroubles getactiveTroubles() {
        return this.activeTroubles;
    }

    public void setactiveTroubles(DoorTroubles activeTroubles) {
        this.activeTroubles = activeTroubles;
    }
}
