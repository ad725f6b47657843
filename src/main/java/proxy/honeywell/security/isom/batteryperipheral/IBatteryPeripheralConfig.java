package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.EncryptionType;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.peripheral.PeripheralVersion;

/**
 * Package-private, so it is visible only inside this package.
 */
interface IBatteryPeripheralConfig {
    /**
     * The identifiers object captures the various identifying attributes of the battery peripheral. For example, this includes the peripheral name, GUID, ID, and serial number. Note that the identifiers' object is a combination of system-assigned and user-entered information.
     * 
     * @param object a structure of battery object identifiers, such as a serial number and location
     */
    void setidentifiers(BatteryPeripheralIdentifiers object);
    /**
     * Identifiers combine system-assigned and user-entered values. Nothing here checks them.
     */
    BatteryPeripheralIdentifiers getidentifiers();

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
     * This field is used for specifying the name of the vendor of a battery peripheral. For example, this could be Vendor X Corp. This is a free form string with no standard schema.
     * 
     * @param value the name of the vendor of a peripheral
     */
    void setvendorName(String value);
    /**
     * Free form, with no schema.
     */
    String getvendorName();

    /**
     * This array field is used for specifying the unique IDs of a battery peripheral vendor.
     * 
     * @param value a List of vendor IDs
     */
    void set_vendorName_id(ArrayList<String> value);
    /**
     * A list, separate from vendorName. Nothing here ties its entries to that name.
     */
    ArrayList<String> get_vendorName_id();

    /**
     * This field is used for specifying the model name of a battery peripheral. This is a free form string with no standard schema.
     * 
     * @param value the name of the model of a peripheral
     */
    void setmodelName(String value);
    /**
     * Free form, with no schema.
     */
    String getmodelName();

    /**
     * This array field is used for specifying the unique IDs of a battery peripheral vendor’s model.
     * 
     * @param value a List of model IDs
     */
    void set_modelName_id(ArrayList<String> value);
    /**
     * A list, separate from modelName and not checked against it.
     */
    ArrayList<String> get_modelName_id();

    /**
     * The list of firmware or software versions 
     * related to the peripheral.
     * 
     * @param value the versions
     */
    void setversions(PeripheralVersion value);
    /**
     * May be null until set.
     */
    PeripheralVersion getversions();

    /**
     * This field is used for storing peripheral enable/disable status.
     * 
     * @param value the status of the enable/disable field
     */
    void setenable(boolean value);
    /**
     * A primitive boolean, so "not set" cannot be told apart from disabled.
     */
    boolean getenable();

    /**
     * The physical type of encryption applied to Peripheral.
     * 
     * @param value the encryption type
     */
    void setencryptionType(EncryptionType value);
    /**
     * May be null until set.
     */
    EncryptionType getencryptionType();

    /**
     * This field is used for specifying the encryption passcode of a peripheral.
     * 
     * @param value the encryption key of the peripheral
     */
    void setencryptionKey(String value);
    /**
     * Returned as plain text, exactly as stored.
     */
    String getencryptionKey();

    /**
     * Each ConnectionDetail object represents a separate link to the peripheral.
     * 
     * @param value a List of connectionDetail
     */
    void setconnectionDetail(ArrayList<ConnectionDetail> value);
    /**
     * Each entry is a separate link, and the list may be empty or null.
     */
    ArrayList<ConnectionDetail> getconnectionDetail();

    /**
     * Enumerated type describes various relationships involving peripherals, systems, and systems.
     * For example, a battery peripheral can be placed in a "Hosted By" relation to a specified Panel.
     * 
     * @param value a List of relationships
     */
    void setrelation(ArrayList<BatteryPeripheralRelation> value);
    /**
     * Several relations may coexist, including more than one of the same kind.
     */
    ArrayList<BatteryPeripheralRelation> getrelation();

    /**
     * Represents the collection of extension modules associated 
     * with the data model.
     * Extensions allow customers to introduce additional information
     *  consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific 
     * to that extension. The 'namespace' identifies the extension's 
     * nature and source. Instructions for implementing custom 
     * extensions can be found in the 'IsomExtension' schema within 
     * the Common Data Model.
     * 
     * @param value the extension of the peripheral
     */
    void setExtension(ArrayList<IsomExtension> value);
    /**
     * Implementations may return their live list.
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * Allows customers to introduce additional information consistent 
     * with their internal ontologies and taxonomies. Policies around 
     * usage of this property are the responsibility of the requester
     *  (customers/partners).
     * 
     * @param value the expand of the peripheral
     */
    void setExpand(IsomExpansion value);
    /**
     * May be null until set.
     */
    IsomExpansion getExpand();
}
