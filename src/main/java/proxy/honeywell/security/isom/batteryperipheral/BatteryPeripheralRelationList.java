package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * The object holding a list of battery peripheral relations.
 *
 */
public class BatteryPeripheralRelationList implements IBatteryPeripheralRelationList, IData {
    /**
     * Represents a collection of battery peripheral relation objects. 
     * This field is an Array data type.
     */
    private ArrayList<BatteryPeripheralRelation> relation;

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Represents the collection of extension modules associated 
     * with the 'batteryPeripheralRelationList' schema.
     * Extensions allow customers to introduce additional 
     * information consistent with their internal ontologies 
     * and taxonomies.
     * An IsomExtension contains a namespace and properties 
     * specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 
     * 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    /**
     * @return the relation
     */
    public ArrayList<BatteryPeripheralRelation> getrelation() {
        // Returns the stored list itself, so edits through it change this object.
        return relation;
    }

    /**
     * Represents a collection of battery peripheral relation objects. 
     * This field is an Array data type.
     * @param relation the relation to set
     */
    public void setrelation(ArrayList<BatteryPeripheralRelation> relation) {
        // Keeps the caller's list and its relation objects by reference. Duplicate and null
        // entries are kept as given.
        this.relation = relation;
    }

    /**
     * Represents the collection of extension modules associated 
     * with the 'batteryPeripheralRelationList' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific 
     * to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be 
     * found in the 'IsomExtension' schema within the Common Data Model.
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live extension list.
        return extension;
    }

    /**
     * Represents the collection of extension modules associated 
     * with the 'batteryPeripheralRelationList' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties 
     * specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 
     * 'IsomExtension' schema within the Common Data Model.
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Stored by reference, with no namespace or duplicate check.
        this.extension = extension;
    }

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     * @return the expand
     */
    public IsomExpansion getExpand() {
        // Null until set or deserialized.
        return expand;
    }

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // Gson fills this field directly. The field annotation, not this setter, selects
        // ExpansionJsonConverter.
        this.expand = expand;
    }

    
}
