package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Represents the event details for a battery peripheral device.
 */
public class BatteryPeripheralEvents implements IBatteryPeripheralEvents, IData {
    /**
     * An array of events associated with the battery peripheral device.
     * Each entry in the `events` array is one of the {@link Events} values.
     */
    private ArrayList<Events> events;

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralEvents' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    /**
     * The events of the battery peripheral device.
     *
     * @return the events
     */
    public ArrayList<Events> getevents() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object. It is null until set or deserialized.
        return events;
    }

    /**
     * @param events the events to set
     */
    public void setevents(ArrayList<Events> events) {
        // Keeps a reference to the caller's list, and null is stored as is. Gson fills the field
        // directly, so checks added here would not run when reading JSON.
        this.events = events;
    }

    /**
     Represents the collection of extension modules associated with the 'batteryPeripheralEvents' schema. Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies. An IsomExtension contains a namespace and properties specific to that extension. The 'namespace' identifies the extension's nature and source. Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     *
     * @return an array of custom extensions to the base schema
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live extension list, shared with whoever set it.
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Neither namespaces nor duplicates are checked here. ExtensionJsonConverter sees exactly
        // this list when the object is written.
        this.extension = extension;
    }

    /**
     Allows customers to introduce additional information consistent with their internal ontologies and taxonomies. Policies around usage of this property are the responsibility of the requester (customers/partners).
     *
     * @return an optional collection of additional details intended for customer use
     */
    public IsomExpansion getExpand() {
        // Null until set or deserialized.
        return expand;
    }

    /**
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // JSON goes through ExpansionJsonConverter because of the field annotation, not through
        // this setter.
        this.expand = expand;
    }
}
