/*
 * Holds one battery-powered peripheral's configuration as a Gson-mapped data object: identifiers,
 * relations, enable flag, version data, encryption type and key, vendor and model names,
 * connection details, and the metadata, extension and expansion data. Two extra string lists,
 * _vendorName_id and _modelName_id, sit beside the vendorName and modelName strings with their own
 * accessors. Every accessor reads or replaces one field reference with no validation, copying or
 * cross-field checks, so the fields can be set in any order.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.EncryptionType;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.peripheral.PeripheralVersion;

/**
 * A battery based device configuration.
 */
public class BatteryPeripheralConfig implements IBatteryPeripheralConfig, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /**
     * [Field] Description: Identifying information for this entity.
     */
    private BatteryPeripheralIdentifiers identifiers;

    /**
     * [Field] Description: A set of relationships from this entity to other entities.
     */
    private ArrayList<BatteryPeripheralRelation> relation;

    /**
     * [Field] Description: Enables/disables the peripheral.
     */
    private boolean enable;

    /**
     * [Field] Description: SWVersion firmware and hardware information
     */
    private PeripheralVersion versions;

    /**
     * [Field] Description: Type of the encryption to be used
     */
    private EncryptionType encryptionType;

    /**
     * [Field] Description: The encryption key to encrypt message payloads for this peripheral.
     */
    private String encryptionKey;

    /**
     * [Field] Description: Vendor of the peripheral
     */
    private String vendorName;

    /**
     * [Field] Description: Name of the model
     */
    private String modelName;

    /**
     * [Field] Description: A list of connections
     */
    private ArrayList<ConnectionDetail> connectionDetail;

    /**
     * Gson maps this field to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Parsed and written by ExtensionJsonConverter instead of Gson's list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Parsed and written by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    private ArrayList<String> _vendorName_id;

    /**
     * Kept apart from modelName in the same way; its accessors touch only this list.
     */
    private ArrayList<String> _modelName_id;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public BatteryPeripheralIdentifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(BatteryPeripheralIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public ArrayList<BatteryPeripheralRelation> getrelation() {
        return relation;
    }

    public void setrelation(ArrayList<BatteryPeripheralRelation> relations) {
        // The parameter name differs from the field, but the list passed in is stored unchanged,
        // not copied.
        this.relation = relations;
    }

    public boolean getenable() {
        // Primitive, so it defaults to false when JSON leaves it out; a peripheral parsed without
        // this key comes out disabled.
        return enable;
    }

    public void setenable(boolean enable) {
        this.enable = enable;
    }

    public PeripheralVersion getversions() {
        return versions;
    }

    public void setversions(PeripheralVersion versions) {
        this.versions = versions;
    }

    public EncryptionType getencryptionType() {
        return encryptionType;
    }

    public void setencryptionType(EncryptionType encryptionType) {
        // No check ties the encryption type to the key; either can be set or left null on its own.
        this.encryptionType = encryptionType;
    }

    public String getencryptionKey() {
        // Returns the stored key string as given, with no encoding or masking applied here.
        return encryptionKey;
    }

    public void setencryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public ArrayList<String> get_vendorName_id() {
        return _vendorName_id;
    }

    public void set_vendorName_id(ArrayList<String> _vendorName_id) {
        this._vendorName_id = _vendorName_id;
    }

    public String getvendorName() {
        return vendorName;
    }

    public void setvendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public ArrayList<String> get_modelName_id() {
        return _modelName_id;
    }

    public void set_modelName_id(ArrayList<String> _modelName_id) {
        this._modelName_id = _modelName_id;
    }

    public String getmodelName() {
        return modelName;
    }

    public void setmodelName(String modelName) {
        this.modelName = modelName;
    }

    public ArrayList<ConnectionDetail> getconnectionDetail() {
        // The connection list is shared by reference with whoever set it or reads it.
        return connectionDetail;
    }

    public void setconnectionDetail(ArrayList<ConnectionDetail> connectionDetail) {
        this.connectionDetail = connectionDetail;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
