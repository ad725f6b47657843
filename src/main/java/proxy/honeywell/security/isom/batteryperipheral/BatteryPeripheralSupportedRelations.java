package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Relation data model for battery peripheral devices within ISOM.
 *
 */
public class BatteryPeripheralSupportedRelations implements IBatteryPeripheralSupportedRelations, IData {
    /**
     * Enumerated type describes various relationships involving 
     * peripherals, systems, and systems.
     * For example, a battery peripheral can be placed in a "Hosted By" 
     * relation to a specified Panel.
     * The hosted by relationship is used to map this peripheral to 
     * the Resource providing its support.
     * This Resource can be a panel or Cloud account.
     */
    private ArrayList<Relations> relations;

    /**
     * Represents the collection of extension modules associated
     *  with the 'batteryPeripheralSupportedRelations' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific 
     * to that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in 
     * the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    
    /**
     * Enumerated type describes various relationships involving 
     * peripherals, systems, and systems.
     * For example, a battery peripheral can be placed in a "Hosted By" 
     * relation to a specified Panel.
     * The hosted by relationship is used to map this peripheral to 
     * the Resource providing its support.
     * This Resource can be a panel or Cloud account.
     * @return the relations
     */
    public ArrayList<Relations> getrelations() {
        // Returns the stored list itself, so edits through it change this object.
        return relations;
    }

    /**
     * Enumerated type describes various relationships involving 
     * peripherals, systems, and systems.
     * For example, a battery peripheral can be placed in a "Hosted By" 
     * relation to a specified Panel.
     * The hosted by relationship is used to map this peripheral to 
     * the Resource providing its support.
     * This Resource can be a panel or Cloud account.
     * @param relations the relations to set
     */
    public void setrelations(ArrayList<Relations> relations) {
        // Kept by reference. Duplicate relations are allowed, and an unknown relation name in JSON
        // becomes a null entry.
        this.relations = relations;
    }

    /**
     * Represents the collection of extension modules associated with 
     * the 'batteryPeripheralSupportedRelations' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to
     *  that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in
     *  the 'IsomExtension' schema within the Common Data Model.
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live extension list.
        return extension;
    }

    /**
     * Represents the collection of extension modules associated with
     *  the 'batteryPeripheralSupportedRelations' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to 
     * that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in 
     * the 'IsomExtension' schema within the Common Data Model.
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Stored by reference, unchecked.
        this.extension = extension;
    }

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of 
     * the requester (customers/partners).
     * @return the expand
     */
    public IsomExpansion getExpand() {
        // Null until set or deserialized.
        return expand;
    }

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of 
     * the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // JSON goes through ExpansionJsonConverter because of the field annotation.
        this.expand = expand;
    }

    
}
