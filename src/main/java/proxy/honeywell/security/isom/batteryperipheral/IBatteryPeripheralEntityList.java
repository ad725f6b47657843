package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Package-private, so it is visible only inside this package.
 */
interface IBatteryPeripheralEntityList {
    /**
     * An array containing one or more battery peripheral entity objects. 
     * Contains the config and dynamic state attributes of the battery 
     * peripheral.
     * 
     * @param entity the battery entity peripheral
     */
    void setentity(ArrayList<BatteryPeripheralEntity> entity);
    /**
     * Described as one or more entities, but nothing here rejects an empty or null list.
     */
    ArrayList<BatteryPeripheralEntity> getentity();

    /**
     * Integral metadata relevant to the peripheral, 
     * such as timestamp and etag.
     * 
     * @param metadata the metadata of the peripheral
     */
    void setmetadata(IsomMetadata metadata);
    /**
     * List-level metadata, separate from each entity's own.
     */
    IsomMetadata getmetadata();

    /**
     * Represents the collection of extension modules 
     * associated with the data model.
     * Extensions allow customers to introduce additional 
     * information consistent with their internal taxonomies.
     * An IsomExtension contains a namespace and properties 
     * specific to that extension. The 'namespace' identifies 
     * the extension's nature and source. Instructions for 
     * implementing custom extensions can be found in the 
     * 'IsomExtension' schema within the Common Data Model.
     * 
     * @param extension the extension of the entity
     */
    void setExtension(ArrayList<IsomExtension> extension);
    /**
     * Implementations may return their live list.
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * Allows customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies. 
     * Policies around usage of this property are the responsibility 
     * of the requester (customers/partners).
     * 
     * @param expand the expand of the entity
     */
    void setExpand(IsomExpansion expand);
    /**
     * May be null until set.
     */
    IsomExpansion getExpand();
}
