/*
 * Holds a list of PartitionSetParams as an IData object, through one getter and setter pair.
 */
package proxy.honeywell.security.isom.partitions;

import java.util.ArrayList;

import proxy.data.IData;

public class PartitionSetParamsList implements IData {
    private ArrayList<PartitionSetParams> setParam;

    public ArrayList<PartitionSetParams> getsetParam() {
        // Returns the stored list itself, so a caller's changes to it show up here.
        return this.setParam;
    }

    public void setsetParam(ArrayList<PartitionSetParams> setParam) {
        this.setParam = setParam;
    }
}
