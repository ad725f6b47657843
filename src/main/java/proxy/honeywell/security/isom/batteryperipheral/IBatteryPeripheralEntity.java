package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Package-private, so it is visible only inside this package.
 */
interface IBatteryPeripheralEntity {
    /**
     * The config contains the schema for component configuration.
     * 
     * @param value the config of the battery
     */
    void setconfig(BatteryPeripheralConfig value);
    /**
     * config and state are held separately. Nothing here checks that their ids match.
     */
    BatteryPeripheralConfig getconfig();

    /**
     * The detailed battery peripheral information about the device.
     * 
     * @param value the detailed battery peripheral information
     */
    void setstate(BatteryPeripheralState value);
    /**
     * May be null when only config is present.
     */
    BatteryPeripheralState getstate();

    /**
     * Integral attributes relevant to the peripheral. 
     * Such as timestamp, etag.
     * 
     * @param value the metadata of the peripheral
     */
    void setmetadata(IsomMetadata value);
    /**
     * Entity-level metadata, apart from the metadata inside state.
     */
    IsomMetadata getmetadata();

    /**
     * Represents the collection of extension modules associated 
     * with the data model.
     * Extensions allow customers to introduce additional 
     * information consistent with their internal taxonomies.
     * An IsomExtension contains a namespace and properties 
     * specific to that extension. The 'namespace' identifies 
     * the extension's nature and source. Instructions for 
     * implementing custom extensions can be found in the 'IsomExtension' 
     * schema within the Common Data Model.
     * 
     * @param value the extension of the battery peripheral
     */
    void setExtension(ArrayList<IsomExtension> value);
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
     * @param value the expand of the battery peripheral
     */
    void setExpand(IsomExpansion value);
    /**
     * May be null until set.
     */
    IsomExpansion getExpand();
}
