/*
 * Carries the details of one event as a flat set of fields that are filled through setters and
 * read through getters, with no logic between them. Besides plain strings for site, account,
 * device, detector group and status text, it nests a BinaryRequestHeader on the request side and
 * an IsomAPIResponse on the response side, along with clip details and reception and sub-status
 * values. Every list and nested object is stored and returned by reference. Any field left unset
 * stays null, except credentialNumber, which defaults to 0.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.BinaryRequestHeader;

/**
 * This extension contains event specific details like Event Level data and payload
 *
 */
public class IsomEventDetailExtension implements IIsomEventDetailExtension, IData
{

	/**
	 * ISOM formatted binary request header. This object is only used when sending an unidirectional event eg. Door held open.
	 */
	private BinaryRequestHeader isomAPIRequest;
	
	/**
	 * The name is not checked or filled in here, so it is whatever the caller or deserializer
	 * supplies.
	 */
	private String name;
	
	/**
	 * Extension advertised in the /capabilities API
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Expansion advertised in the /capabilities API
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * The account number is kept as a String, so leading zeros or non-digit characters pass
	 * through unchanged.
	 */
	private  String accountNo;
	
	/**
	 * Entity, e.g.device, panel, controller or gateway, from which the event was received
	 */
	private String peripheralId;
	/*
	 * Model of the device which is capability of the device
	 */
	private String modelName;
	
	/*
	 * Connection type of the device; provides more detail about the device type described
	 */
	private String connectionType;
	
	private String interfaceId;
	
	/**
	 * Kept apart from detectorGroupTypeId; both are plain strings, and no link between them is
	 * enforced here.
	 */
	private String dgTypeCategory;
	
	/**
	 * Gson writes this nested response as an embedded JSON object, with its own extension and
	 * expand fields converted through their adapters.
	 */
	private IsomAPIResponse isomAPIResponse;
	/**
	 * SIA Ascii block; only populated when status equals UNSUPPORTED_EVENT_TYPE or status equals UNKNOWN_EVENT_DATA.
	 */
	private String siaAsciiBlock;
	
	/**
	 * Stored apart from modelName, and nothing here keeps the two in step.
	 */
	private ArrayList<String> _modelName_id;
	
	private String statusDesc;
	
	/**
	 * Stored apart from statusDesc, and nothing here keeps the two in step.
	 */
	private ArrayList<String> _statusDesc_id;

	private String programSubType;
	
	private String swPackage;
	
	/**
	 * oldValue and newValue are kept as strings for any value type, and nothing compares them or
	 * requires both to be set.
	 */
	private String oldValue;
	
	private String newValue;
	/**
	 * Description of the old status associated with the event
	 */
	private String oldstatusDesc;
	
	/**
	 * Related detector group Type id; e.g. door, area, credential reader, etc.
	 */
	private String detectorGroupTypeId;
	
	/**
	 * Free-form path string; no separator or format is checked.
	 */
	private String connectionPath;
	
	/**
	 * The siaAsciiBlock comment ties that field to certain values of this status, but no code here
	 * enforces that link.
	 */
	private EventReceptionStatus status;
	
	/**
	 * Null until set, which differs from an empty list when serialized: Gson by default leaves a
	 * null field out but writes an empty list as [].
	 */
	private ArrayList<ClipDetails> clipDetails;
	
	private String entityname;
	
	private String siteName;
	/**
	 * Related detector group Id value; e.g. door id, area id, credential reader id, etc.
	 */
	private String detectorGroupId;
	
	/**
	 * Related partitionId value
	 */
	private String partitionId;
	
	private String credentialHolderName;
	
	/**
	 * Primitive long, so an unset value reads as 0 and is written to JSON as 0 rather than being
	 * left out like the null String fields.
	 */
	private long credentialNumber;
	
	/**
	 * subStatusId and subStatus are set independently, and nothing here derives one from the
	 * other.
	 */
	private ArrayList<String> subStatusId;
	
	private EventSubStatus subStatus;
	
	@Override
	public EventSubStatus getsubStatus() {
		return subStatus;
	}
	
	@Override
	public void setsubStatus( EventSubStatus value )
	{
		this.subStatus = value;
	}
	
	@Override
	public ArrayList<String> getsubStatusId() {
		return subStatusId;
	}
	@Override
	public void setsubStatusId(ArrayList<String> value)
	{
		this.subStatusId = value;
	}

	@Override
	public long getcredentialNumber() {
		return credentialNumber;
	}
	@Override
	public void setcredentialNumber(long value)
	{
		this.credentialNumber = value;
	}

	@Override
	public String getcredentialHolderName() {
		return credentialHolderName;
	}
	@Override
	public void setcredentialHolderName(String value)
	{
		this.credentialHolderName = value;
	}

@Override
public String getpartitionId() {
	return partitionId;
	}
	@Override
	public void setpartitionId(String value)
	{
		this.partitionId = value;
	}
	@Override
	public String getdetectorGroupId() {
		return detectorGroupId;
	}
	@Override
	public void setdetectorGroupId(String value)
	{
		this.detectorGroupId = value;
	}

@Override
public String getsiteName() {
	return siteName;
	}
	
	@Override
	public void setsiteName(String value)
	{
		this.siteName = value;
	}

	
	@Override
	public String getentityname() {
		return entityname;
	}
	
	@Override
	public void setentityname(String value)
	{
		this.entityname = value;
	}
	
	/**
	 * Returns the live list, so a caller that adds clips changes this event's data.
	 */
	@Override
	public ArrayList<ClipDetails> getclipDetails() {
		return clipDetails;
	}
	
	@Override
	public void setclipDetails(ArrayList<ClipDetails> value)
	{
		this.clipDetails = value;
	}
	
	@Override
	public EventReceptionStatus getstatus() {
		return status;
	}
	
	@Override
	public void setstatus( EventReceptionStatus value )
	{
		this.status = value;
	}

	@Override
	public String getconnectionPath() {
		return connectionPath;
	}
	@Override
	public void setconnectionPath(String value)
	{
		this.connectionPath = value;
	}

	@Override
	public String getswPackage() {
		return swPackage;
	}
	
	@Override
	public void setswPackage( String value )
	{
		this.swPackage = value;
	}
	
	@Override
	public String getoldstatusDesc() {
	return oldstatusDesc;
	}
	
	@Override
	public void setoldstatusDesc( String value )
	{
		this.oldstatusDesc = value;
	}

	
	@Override
	public String getdetectorGroupTypeId() {
	    return detectorGroupTypeId;
	}
    
	@Override
	public void setdetectorGroupTypeId( String value )
	{
		this.detectorGroupTypeId = value;
    }

	
	@Override
	public String getoldValue() {
		return oldValue;
	}
	
	@Override
	public void setoldValue( String value )
	{
		this.oldValue = value;
	}
	
	@Override
	public String getnewValue() {
		return newValue;
	}
	
	@Override
	public void setnewValue( String value )
	{
		this.newValue = value;
	}

	@Override
	public String getprogramSubType() {
		return programSubType;
	}
	
	@Override
	public void setprogramSubType( String value )
	{
		this.programSubType = value;
	}

	@Override
	public ArrayList<String> get_statusDesc_id() {
		return _statusDesc_id;
	}
	
	@Override
	public void set_statusDesc_id( ArrayList<String> value )
	{
		this._statusDesc_id = value;
	}

	@Override
	public String getstatusDesc() {
	return statusDesc;
	}
	
	@Override
	public void setstatusDesc( String value )
	{
		this.statusDesc = value;
	}
	@Override
	public ArrayList<String> get_modelName_id() {
		return _modelName_id;
	}
	
	@Override
	public void set_modelName_id( ArrayList<String> value )
	{
		this._modelName_id = value;
	}
	
	
	@Override
	public String getmodelName() {
	return modelName;
	}
	
	@Override
	public void setmodelName( String value )
	{
		this.modelName = value;
	}
		
	@Override
	public String getconnectionType() {
	return connectionType;
	}
	
	@Override
	public void setconnectionType( String value )
	{
		this.connectionType = value;
	}
	
	@Override
	public String getinterfaceId() {
	return interfaceId;
	}
	
	@Override
	public void setinterfaceId( String value )
	{
		this.interfaceId = value;
	}
	
	@Override
	public String getdgTypeCategory() {
	return dgTypeCategory;
	}
	
	@Override
	public void setdgTypeCategory( String value )
	{
		this.dgTypeCategory = value;
	}

	/**
	 * Returns the concrete IsomAPIResponse type rather than its interface, so callers reach its
	 * setters directly.
	 */
	@Override
	public IsomAPIResponse getisomAPIResponse() {
		return isomAPIResponse;
		}
	
	@Override
	public void setisomAPIResponse( IsomAPIResponse value )
	{
		this.isomAPIResponse = value;
	}

	@Override
	public String getaccountNo() {
		return accountNo;
		}
	
	@Override
	public void setaccountNo( String value )
	{
		this.accountNo = value;
	}
	
	@Override
	public String getperipheralId() {
		return peripheralId;
	}
	
	@Override
	public void setperipheralId( String value )
	{
		this.peripheralId = value;
	}

	@Override
	public String getsiaAsciiBlock() {
		return siaAsciiBlock;
	}
	
	@Override
	public void setsiaAsciiBlock( String value )
	{
		this.siaAsciiBlock = value;
	}

	/**
	 * Returns the request header stored by setisomAPIRequest, or null if none was set.
	 */
	@Override
	public BinaryRequestHeader getisomAPIRequest() {
		return isomAPIRequest;
	}
	
	@Override
	public void setisomAPIRequest( BinaryRequestHeader value )
	{
		this.isomAPIRequest = value;
	}

	@Override
	public String getname()
	{
		return name;
	}
	@Override
	public void setname(String value)
	{
		this.name = value;
		
	}
	/**
	 * Returns the list itself, not a copy.
	 */
	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return this.extension;
	}
	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		this.extension = value;
	}
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value)
	{
		this.expand = value;
	}

}
