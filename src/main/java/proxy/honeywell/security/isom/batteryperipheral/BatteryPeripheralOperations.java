package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Represents the operations that can be requested on a battery peripheral device.
 */
public class BatteryPeripheralOperations implements IBatteryPeripheralOperations, IData {
    /**
     * An array of resources associated with this device.
     * Each resource represents an operation or action that can be requested on the device.
     */
    private ArrayList<Resources> resources;

    /**
     * Represents the collection of extension modules associated with the 'operations' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    

    /**
     * An array of resources associated with this device, each representing an operation that can be requested on it.
     * @return the resources
     */
    public ArrayList<Resources> getresources() {
        // Returns the stored list itself, so edits through it change this object.
        return resources;
    }

    /**
     * @param resources the resources to set
     */
    public void setresources(ArrayList<Resources> resources) {
        // Keeps the caller's list by reference. Null is stored as is, and duplicate Resources
        // entries are kept.
        this.resources = resources;
    }

    /**
     * Represents the collection of extension modules associated with the 'operations' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live extension list, shared with the setter's caller.
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // No check is made on namespaces or duplicates. The list reaches ExtensionJsonConverter
        // unchanged.
        this.extension = extension;
    }

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     * @return the expand
     */
    public IsomExpansion getExpand() {
        // Null until set or deserialized.
        return expand;
    }

    /**
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // Gson writes this field directly, so logic added here would not run on deserialization.
        this.expand = expand;
    }

    
}
