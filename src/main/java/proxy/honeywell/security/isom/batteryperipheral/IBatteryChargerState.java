package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Package-private, so only types in this package can implement or reference it.
 */
interface IBatteryChargerState {
    /**
     * This field is the state of the battery charger. 
     * Use true to signal the battery charger is good; 
     * use to false to signal the battery charger is defective.
     * 
     * @param value the state of the battery charger
     */
    void setchargerOk(boolean value);
    /**
     * A primitive boolean cannot express "unknown". An implementation with no value reports false,
     * the same as a defective charger.
     */
    boolean getchargerOk();

    /**
     * This optional field is used for specifying the
     * unique instance of a peripheral device entity.
     * Same <id> value defined in the device's config
     * attribute is used in the device's state attribute.
     * 
     * @param value the id of the peripheral device
     */
    void setid(String value);
    /**
     * May be null, since the id is optional.
     */
    String getid();

    /**
     * Integral metadata relevant to the peripheral, 
     * such as timestamp and etag.
     * 
     * @param value the metadata of the peripheral
     */
    void setmetadata(IsomMetadata value);
    /**
     * May be null until set.
     */
    IsomMetadata getmetadata();

    /**
     * Represents the collection of extension modules associated 
     * with the data model.
     * Extensions allow customers to introduce additional information 
     * consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific 
     * to that extension. The 'namespace' identifies the extension's 
     * nature and source. Instructions for implementing custom 
     * extensions can be found in the 'IsomExtension' schema 
     * within the Common Data Model.
     * 
     * @param value the extensions in array format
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
     * @param value the expand of the peripheral
     */
    void setExpand(IsomExpansion value);
    /**
     * May be null until set.
     */
    IsomExpansion getExpand();
}
