package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * SalvoViewEvents holds a list of events for a SalvoView
 */
public class SalvoViewEvents implements ISalvoViewEvents, IData {


    /**
     * List of Events as defined by Events
     */
    private ArrayList<Events> events;

    /**
     * A list of extensions for this entity as defined by honeywell.security.isom.common.IsomExtension
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * an expansion object as defined by ISOM common.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list itself; it is null if never set. This class has no $metadata field.
     */
    @Override
    public ArrayList<Events> getevents() {
        return events;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up here.
     */
    @Override
    public void setevents(ArrayList<Events> events) {
        this.events = events;
    }

    /**
     * Extensions go through ExtensionJsonConverter.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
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
