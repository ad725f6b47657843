package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Relative Identifier data within ISOM.
 *
 */
public class BatteryPeripheralRelation implements IBatteryPeripheralRelation, IData {
    /**
     * This string identifies the relationship object.
     */
    private String id;

    /**
     * Enumerated type describes various relationships involving peripherals, systems, and systems.
     *
     */
    private Relations name;

    /**
     * Identifier of the related resource.
     */
    private String entityId;

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralRelation' schema.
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
     * This string is provided to identify the relationship object.
     * @return the id
     */
    public String getid() {
        // The JSON key is "id", taken from the field name.
        return id;
    }

    /**
     * This string is provided to identify the relationship object.
     * @param id the id to set
     */
    public void setid(String id) {
        // Any string, or null, is accepted. This id is separate from entityId.
        this.id = id;
    }

    /**
     * Enumerated type describes various relationships involving peripherals, systems, and systems. For example, a battery peripheral can be placed in a "Hosted By" relation to a specified Panel.
     * The hosted by relationship is used to map this peripheral to the Resource providing its support. This Resource can be a panel or Cloud account.
     * @return the name
     */
    public Relations getname() {
        // If the JSON holds a name that no Relations constant matches, Gson leaves this null
        // rather than failing.
        return name;
    }
    
    /**
     * Enumerated type describes various relationships involving peripherals, systems, and systems. For example, a battery peripheral can be placed in a "Hosted By" relation to a specified Panel.
     * The hosted by relationship is used to map this peripheral to the Resource providing its support. This Resource can be a panel or Cloud account.
     * @param name the name to set
     */
    public void setname(Relations name) {
        // Stored as given, with no check that the relation fits the entityId.
        this.name = name;
    }


    /**
     * This field is a unique reference to the related resource.
     * @return the entityId
     */
    public String getentityId() {
        // Null until set or deserialized.
        return entityId;
    }

    /**
     * This field is a unique reference to the related resource.
     * @param entityId the entityId to set
     */
    public void setentityId(String entityId) {
        // Stored as plain text, with no check that the referenced resource exists.
        this.entityId = entityId;
    }

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralRelation' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list, not a copy.
        return extension;
    }

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralRelation' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Keeps the caller's list by reference.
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
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // JSON goes through ExpansionJsonConverter because of the field annotation.
        this.expand = expand;
    }

    
}
