package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * An object containing an array of identifier objects.
 *
 */
public class BatteryPeripheralIdentifiersList implements IBatteryPeripheralIdentifiersList, IData {
    /**
     * A list of ISOM BatteryPeripheralIdentifiers objects.
     * See the ISOM BatteryPeripheralIdentifiers schema.
     */
    private ArrayList<BatteryPeripheralIdentifiers> identifier;

    /**
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralIdentifiersList' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * This field is used for storing a list of BatteryPeripheralIdentifiers objects.
     * This field is an Array data type.
     *
     * @return the identifier
     */
    public ArrayList<BatteryPeripheralIdentifiers> getidentifier() {
        // The JSON key is the singular field name "identifier" even though it holds many entries.
        // Renaming the field changes the wire format.
        return identifier;
    }

    /**
     * @param identifier the identifier to set
     */
    public void setidentifier(ArrayList<BatteryPeripheralIdentifiers> identifier) {
        // Keeps the caller's list and its element objects by reference. Null and an empty list are
        // both accepted and stay distinct.
        this.identifier = identifier;
    }

    /**
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list, not a copy.
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Stored by reference, with no duplicate or namespace check.
        this.extension = extension;
    }

    /**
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
        // The field annotation routes JSON through ExpansionJsonConverter.
        this.expand = expand;
    }

    
}
