/*
 * Holds a power peripheral's event list together with an expansion and an extension list, as a
 * plain Gson-mapped bean. Each setter stores the reference it is given and each getter returns
 * that same reference, so a list changed through one holder is seen by every other holder. Fields
 * stay null until they are set or filled from JSON.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PowerPeripheralEvents implements IPowerPeripheralEvents, IData {

    /**
     * Null when the JSON has no such key, while an empty JSON array gives an empty list, so
     * callers can tell a missing key from a list with no events.
     */
    private ArrayList<Events> events;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    @Override
    public ArrayList<Events> getevents() {
        return events;
    }

    @Override
    public void setevents(ArrayList<Events> events) {
        this.events = events;
    }



    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }



    @Override
    public void setExtension( ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }



    @Override
    public IsomExpansion getExpand() {
        return expand;
    }



    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
