/*
 * Holds a peripheral's configuration as a Gson-mapped record. It covers identifiers, relations, an
 * enable flag, version data, encryption settings, vendor and model names with their paired id
 * lists, and connection details, plus the metadata, extension and expansion blocks. Every accessor
 * is a direct field read or write with no validation. Keeping related fields consistent, such as
 * modelName and oldModelName or vendorName and _vendorName_id, is left to callers.
 * PeripheralConfig_EaglePeripheralExtension attaches and reads its DCMPeripheralInfo data through
 * the extension list here.
 */
package proxy.honeywell.security.isom.peripheral;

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

public class PeripheralConfig implements IPeripheralConfig,IData{
	private PeripheralIdentifiers identifiers;
	private ArrayList<PeripheralRelation> relation;
	/**
	 * A primitive boolean, so JSON without this key yields false, the same as an explicit false.
	 */
	private boolean enable;
	/**
	 * Stored separately from modelName; nothing here copies the old value in when modelName
	 * changes.
	 */
	private String oldModelName;
	private PeripheralVersion versions;
	private EncryptionType encryptionType;
	private String encryptionKey;
	/**
	 * A list of strings held beside vendorName. The two are set separately and may disagree.
	 */
	private ArrayList<String> _vendorName_id;
	private String vendorName;
	private ArrayList<String> _modelName_id;
	private String modelName;
	private ArrayList<ConnectionDetail> connectionDetail;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Uses ExtensionJsonConverter for reading and writing JSON. This is the list that the
	 * DCMPeripheralInfo helpers append to and search.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public PeripheralIdentifiers getidentifiers() {
		return this.identifiers;
	}

	public void setidentifiers(PeripheralIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	/**
	 * Returns the stored list, not a copy, and null when the JSON had no relation key.
	 */
	public ArrayList<PeripheralRelation> getrelation() {
		return this.relation;
	}

	public void setrelation(ArrayList<PeripheralRelation> relation) {
		this.relation = relation;
	}

	public boolean getenable() {
		return this.enable;
	}

	public void setenable(boolean enable) {
		this.enable = enable;
	}

	public String getoldModelName() {
		return this.oldModelName;
	}

	public void setoldModelName(String oldModelName) {
		this.oldModelName = oldModelName;
	}

	public PeripheralVersion getversions() {
		return this.versions;
	}

	public void setversions(PeripheralVersion versions) {
		this.versions = versions;
	}

	public EncryptionType getencryptionType() {
		return this.encryptionType;
	}

	public void setencryptionType(EncryptionType encryptionType) {
		this.encryptionType = encryptionType;
	}

	public String getencryptionKey() {
		return this.encryptionKey;
	}

	/**
	 * Stores the string exactly as given, with no format or length check.
	 */
	public void setencryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
	}

	public ArrayList<String> get_vendorName_id() {
		return this._vendorName_id;
	}

	public void set_vendorName_id(ArrayList<String> _vendorName_id) {
		this._vendorName_id = _vendorName_id;
	}

	public String getvendorName() {
		return this.vendorName;
	}

	public void setvendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public ArrayList<String> get_modelName_id() {
		return this._modelName_id;
	}

	public void set_modelName_id(ArrayList<String> _modelName_id) {
		this._modelName_id = _modelName_id;
	}

	public String getmodelName() {
		return this.modelName;
	}

	public void setmodelName(String modelName) {
		this.modelName = modelName;
	}

	public ArrayList<ConnectionDetail> getconnectionDetail() {
		return this.connectionDetail;
	}

	public void setconnectionDetail(ArrayList<ConnectionDetail> connectionDetail) {
		this.connectionDetail = connectionDetail;
	}

	public  IsomMetadata getmetadata() {
		return this.metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	public IsomExpansion getExpand() {
		return this.expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
