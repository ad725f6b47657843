package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomLocation;

/**
 * Represents the set of attributes used for 
 * identifying and referencing an instance of a
 *  battery peripheral device.
 */
public class BatteryPeripheralIdentifiers implements IBatteryPeripheralIdentifiers, IData {
    /**
     * A unique identifier assigned by the cloud. This value must 
     * remain constant throughout the lifecycle of the peripheral entity.
     */
    private String id;

    /**
     * The Globally Unique Identifier (GUID) assigned by the factory 
     * and interpreted by partner cloud to identify a specific device.
     */
    private String guid;

    /**
     * The name of the peripheral assigned by the system configuration process.
     */
    private String name;

    /**
     * A description assigned by the system configuration process.
     */
    private String description;

    /**
     * An alphanumeric string identifying the device as issued by the vendor. 
     * Contact the peripheral vendor for details.
     */
    private String serialNumber;

    /**
     * If a media access control (MAC) address is needed for 
     * communication with the peripheral, this field indicates 
     * the MAC address assigned to the device.
     *
     * The MAC address is a unique identifier assigned to 
     * network interfaces for communications on the physical 
     * network segment. Each device on a network has its own 
     * MAC address.
     */
    private String macAddress;

    /**
     * The device address in the peripheral wireless network.
     */
    private String shortAddress;

    /**
     * The device location reference as defined by the CDM Interface.
     * See the ISOM Location schema.
     */
    private IsomLocation location;

    /**
     * The device chip identifier. Used for specific manufacturer applications.
     */
    private String chipId;

    /**
     * If an IP address is needed for communication with the peripheral, 
     * this field indicates the IP address assigned to the device.
     */
    private String ipAddress;

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralIdentifiers' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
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
     * A unique identifier assigned by the cloud. This value 
     * must remain constant throughout the lifecycle of the 
     * peripheral entity.
     * 
     * @return the id of the peripheral
     */
    public String getid() {
        // Gson reads and writes the field by reflection, so the JSON key is the field name "id".
        // The lowercase accessor names play no part in it.
        return id;
    }

    /**
     * A unique identifier assigned by the cloud. This value 
     * must remain constant throughout the lifecycle of the 
     * peripheral entity.
     * 
     * @param id the ID of the peripheral
     */
    public void setid(String id) {
        // Neither format nor uniqueness is checked here. Callers must keep the
        // constant-for-the-lifecycle rule from the field comment.
        this.id = id;
    }

    /**
     * Globally Unique Identifier (GUID), assigned by factory 
     * and interpreted by partner cloud
     * @return the guid of the peripheral
     */
    public String getguid() {
        // guid and id are independent fields, and nothing here links one to the other.
        return guid;
    }

    /**
     * The Globally Unique Identifier (GUID) assigned by the factory and interpreted by partner cloud to identify a specific device.
     * @param guid the globally unique identifier assigned by the factory
     */
    public void setguid(String guid) {
        // Stored as given, including null. Renaming the field would change the JSON key.
        this.guid = guid;
    }

    /**
     * The name of the peripheral assigned by the system configuration process.
     * @return the name of the peripheral
     */
    public String getname() {
        // Null until set or deserialized.
        return name;
    }

    /**
     * The name assigned by the system configuration process.
     * @param name the String to set the name
     */
    public void setname(String name) {
        // Any string is accepted, including empty or null.
        this.name = name;
    }

    /**
     * The description assigned by the system configuration process.
     * @return the description of the peripheral
     */
    public String getdescription() {
        // Null until set or deserialized.
        return description;
    }

    /**
     * A description assigned by the system configuration process.
     * @param description the description of the object
     */
    public void setdescription(String description) {
        // Stored as given, with no length or content check.
        this.description = description;
    }

    /**
     * An alphanumeric string identifying the device as issued by the vendor. Contact the peripheral vendor for details.
     * @return the serial number of the peripheral
     */
    public String getserialNumber() {
        // Returned exactly as stored.
        return serialNumber;
    }

    /**
     * An alphanumeric string identifying the device as issued by the vendor. Contact the peripheral vendor for details.
     * @param serialNumber the serial number of the peripheral
     */
    public void setserialNumber(String serialNumber) {
        // The alphanumeric description is not enforced. Any string, or null, is stored.
        this.serialNumber = serialNumber;
    }

    /**
     * The MAC address is a unique identifier assigned to network interfaces for communications on the physical network segment. Each device on a network has its own MAC address. If a media access control (MAC) address is needed for communication with the peripheral, this field indicates the MAC address assigned to the device.
     * @return the MAC address of the peripheral
     */
    public String getmacAddress() {
        // Returned exactly as set, with no normalization.
        return macAddress;
    }

    /**
     * The MAC address is a unique identifier assigned to network interfaces for communications on the physical network segment. Each device on a network has its own MAC address. If a media access control (MAC) address is needed for communication with the peripheral, this field indicates the MAC address assigned to the device.
     * @param macAddress the MAC address of the peripheral
     */
    public void setmacAddress(String macAddress) {
        // Stored as free text, with no change to case or separators. Two spellings of one address
        // therefore compare unequal as strings.
        this.macAddress = macAddress;
    }

    /**
     * The device address in the peripheral wireless network.
     * @return the shortAddress of the peripheral
     */
    public String getshortAddress() {
        // shortAddress and macAddress are separate, and either may be set without the other.
        return shortAddress;
    }

    /**
     * Sets the shortAddress, which represents the device address in the peripheral wireless network.
     * @param shortAddress the shortAddress of the peripheral
     */
    public void setshortAddress(String shortAddress) {
        // Stored as given, with no format check.
        this.shortAddress = shortAddress;
    }

    /**
     * The location of the peripheral.
     * @return the location of the peripheral.
     */
    public IsomLocation getlocation() {
        // Returns the shared IsomLocation object, so changes made through it change this object.
        return location;
    }

    /**
     * Sets the location of the peripheral.
     * @param location the location of the peripheral.
     */
    public void setlocation(IsomLocation location) {
        // Keeps a reference to the caller's IsomLocation. Later changes to that object show up
        // here.
        this.location = location;
    }

    /**
     * The IP address of the peripheral.
     * @return the IP address of the peripheral
     */
    public String getipAddress() {
        // The text is returned unparsed.
        return ipAddress;
    }

    /**
     * Sets the IP address of the peripheral.
     * @param ipAddress the IP address of the peripheral
     */
    public void setipAddress(String ipAddress) {
        // The address is stored as a plain string. Neither IPv4 nor IPv6 form is checked or
        // normalized.
        this.ipAddress = ipAddress;
    }

    /**
     * The chip identifier of the peripheral. Used for specific manufacturer applications.
     * @return the chip identifier of the peripheral
     */
    public String getchipId() {
        // Null until set or deserialized.
        return chipId;
    }

    /**
     * Sets the chip identifier of the peripheral.
     * @param chipId the chip identifier of the peripheral.
     */
    public void setchipId(String chipId) {
        // Stored as given.
        this.chipId = chipId;
    }

    /**
     * Represents the collection of extension modules associated with the 'batteryPeripheralIdentifiers' schema.
     * Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * An IsomExtension contains a namespace and properties specific to that extension.
     * The 'namespace' identifies the extension's nature and source.
     * Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model.
     * @param extension an Array of extensions
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Keeps the caller's list by reference. ExtensionJsonConverter handles it on output.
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
     * Allows customers to introduce additional information consistent with their internal ontologies and taxonomies.
     * Policies around usage of this property are the responsibility of the requester (customers/partners).
     * @param expand the expand to set
     */
    public void setExpand(IsomExpansion expand) {
        // Stored as given. ExpansionJsonConverter does the JSON work through the field annotation.
        this.expand = expand;
    }

    /**
        Represents the collection of extension modules associated with the 'batteryPeripheralIdentifiers' schema. Extensions allow customers to introduce additional information consistent with their internal ontologies and taxonomies. An IsomExtension contains a namespace and properties specific to that extension. The 'namespace' identifies the extension's nature and source. Instructions for implementing custom extensions can be found in the 'IsomExtension' schema within the Common Data Model
     * @return the extension
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list, not a copy.
        return extension;
    }
}
