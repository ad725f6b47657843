/*
 * Data holder that identifies a detector group type by one id string, with a plain getter and
 * setter.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import proxy.data.IData;

public class DetectorGroupTypeIdentifiers implements IData {
    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
