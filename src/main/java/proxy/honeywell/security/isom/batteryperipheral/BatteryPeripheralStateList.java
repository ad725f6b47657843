package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Represents a list of battery peripheral state entities.
 */
public class BatteryPeripheralStateList implements IBatteryPeripheralStateList, IData {
    /**
     * The peripheral state details of the battery.
     */
    private ArrayList<BatteryPeripheralState> state;

    /**
     * Integral metadata relevant to the peripheral.
     * such as timestamp, etag.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Represents the collection of extension modules associated 
     * with the 'batteryPeripheralStateList' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to
     *  that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in 
     * the 'IsomExtension' schema within the Common Data Model.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of
     *  the requester (customers/partners).
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



    /**
     * The peripheral state details of the battery.
     * @return the state
     */
    public ArrayList<BatteryPeripheralState> getstate() {
        // Returns the stored list itself, so edits through it change this object.
        return state;
    }

    /**
     * The peripheral state details of the battery.
     * @param state the state 
     */
    public void setstate(ArrayList<BatteryPeripheralState> state) {
        // Keeps the caller's list and each state object by reference. Null and an empty list stay
        // distinct.
        this.state = state;
    }

    /**
     * Integral metadata relevant to the peripheral.
     * such as timestamp, etag.
     * @return the metadata
     */
    public IsomMetadata getmetadata() {
        // The JSON key is "$metadata" because of @SerializedName, not the field name. This
        // list-level metadata is separate from each entry's own metadata.
        return metadata;
    }

    /**
     * @param metadata the metadata to set
     */
    public void setmetadata(IsomMetadata metadata) {
        // Stored by reference. Entries in state are not updated to match.
        this.metadata = metadata;
    }

    /**
     * Represents the collection of extension modules 
     * associated with the 'batteryPeripheralStateList' schema.
     * Extensions allow customers to introduce additional 
     * information consistent with their internal ontologies and taxonomies.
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
     * with the 'batteryPeripheralStateList' schema.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific 
     * to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be 
     * found in the 'IsomExtension' schema within the Common Data Model.
     * @param extension the extension to set
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Stored by reference, with no namespace or duplicate check.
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
     *  with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // Gson writes the field directly. ExpansionJsonConverter is chosen by the field
        // annotation.
        this.expand = expand;
    }

    
}
