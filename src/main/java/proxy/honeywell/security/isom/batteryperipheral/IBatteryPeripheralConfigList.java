package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Package-private, so it is visible only inside this package.
 */
interface IBatteryPeripheralConfigList {
    /**
     * An array containing a set of battery peripheral config objects.
     * The config contains the schema for component configuration.
     * 
     * @param value an Array of battery configs
     */
    void setconfig(ArrayList<BatteryPeripheralConfig> value);
    /**
     * config and peripherals have the same type but separate accessors. Setting one does not fill
     * the other.
     */
    ArrayList<BatteryPeripheralConfig> getconfig();

    /**
     * Integral metadata relevant to the peripheral, 
     * such as timestamp and etag.
     * 
     * @param metadata the metadata of the peripheral
     */
    void setmetadata(IsomMetadata metadata);
    /**
     * List-level metadata, apart from any metadata on the contained configs.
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
     *  'IsomExtension' schema within the Common Data Model.
     * 
     * @param extension the extension of the peripheral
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
     * @param expand the expand of the peripheral
     */
    void setExpand(IsomExpansion expand);
    /**
     * May be null until set.
     */
    IsomExpansion getExpand();

    /**
     * This field is used for specifying an array containing a set of 
     * battery peripheral config objects. The config contains the 
     * schema for component configuration.
     * 
     * @param value the array of a battery peripheral
     */
    void setperipherals(ArrayList<BatteryPeripheralConfig> value);
    /**
     * Independent of getconfig. Callers that read only one of them miss entries placed in the
     * other.
     */
    ArrayList<BatteryPeripheralConfig> getperipherals();
}
