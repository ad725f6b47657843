/*
 * Mutable IData bean wrapping an ArrayList of OperAcknowledgment. The getter returns the stored
 * list itself, so callers share it and can change it.
 */
package proxy.honeywell.security.isom.eventstreams;

import java.util.ArrayList;

import proxy.data.IData;

public class OperAcknowledgmentList implements IData {
    private ArrayList<OperAcknowledgment> operAck;

    public ArrayList<OperAcknowledgment> getoperAck() {
        return this.operAck;
    }

    public void setoperAck(ArrayList<OperAcknowledgment> operAck) {
        this.operAck = operAck;
    }
}
