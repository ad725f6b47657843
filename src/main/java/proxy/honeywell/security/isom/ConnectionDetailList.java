/*
 * Data-model holder for a list of ConnectionDetail entries, read and replaced through
 * getconnection and setconnection; the list stays null until set.
 */
package proxy.honeywell.security.isom;

import java.util.ArrayList;

import proxy.data.IData;

public class ConnectionDetailList implements IData {
    private ArrayList<ConnectionDetail> connection;

    public ArrayList<ConnectionDetail> getconnection() {
        return this.connection;
    }

    public void setconnection(ArrayList<ConnectionDetail> connection) {
        this.connection = connection;
    }
}
