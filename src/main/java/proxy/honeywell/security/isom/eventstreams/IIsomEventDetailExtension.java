package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.BinaryRequestHeader;

/**
 * Vendor extension data specific to honeywell.security.isom.eventstreams.EventDetail
 */
 interface IIsomEventDetailExtension {
	
	/** Name of the vendor extension */
	String getname();
	
	void setname(String name);

	/**Additional event information indicating which detector group type is the primary instigator of the event. ListValue contains "1" if this is a primary event detail, "2" if it is the secondary detail for the event. */
	String getdgTypeCategory();
	
	/**
	 * Stored as a String. Values other than "1" and "2" are not rejected here.
	 */
	void setdgTypeCategory(String dgTypeCategory);

	/**Contains the ID of a Connection object */
	String getconnectionPath();
	
	void setconnectionPath(String connectionPath);

	/** Numeric component of connection ID (device address) */
	String getconnectionType();
	
	void setconnectionType(String connectionType);

	/** Name of the connection */
	String getinterfaceId();
	
	void setinterfaceId(String interfaceId);

	/** Name of the program owning the connection */
	String getperipheralId();
	
	void setperipheralId(String peripheralId);

	/** Name of the program subtype */
	String getprogramSubType();
	
	void setprogramSubType(String programSubType);

	/** Name of the software package owning the connection */
	String getswPackage();
	
	void setswPackage(String swPackage);

	/**Event sub-status bitmap. The list of valid values are listed below and can be specified as follows: EventSubStatus.Boolean = numeric value of 1 or 0 representing the boolean value EventSubStatus.Missed_Packet = 1 and/or EventSubStatus.Integer = number */
	EventSubStatus getsubStatus();
	
	void setsubStatus(EventSubStatus subStatus);

	/**Event reception status. The list of valid values are listed below and can be specified as follows: EventReceptionStatus.Boolean = numeric value of 1 or 0 representing the boolean value EventReceptionStatus.Last_old_queue_seen = 1 and/or EventReceptionStatus.Integer = number */
	EventReceptionStatus getstatus();
	
	void setstatus(EventReceptionStatus status);

	/** Human readable status description */
	String getstatusDesc();
	
	void setstatusDesc(String statusDesc);

	/** Status code, eg ISOM_SSID_VALUE_EVENT_RX_STAT_LAST_OLD_QUEUE_SEEN */
	ArrayList<String> getsubStatusId();
	
	/**
	 * Null and empty lists are distinct. A caller must check for null before iterating.
	 */
	void setsubStatusId(ArrayList<String> subStatusId);

	/** Status ID */
	ArrayList<String> get_statusDesc_id();
	
	void set_statusDesc_id(ArrayList<String> _statusDesc_id);

	/**Swinger related additional information describing the actual card or mag card swipe data. */
	String getcredentialHolderName();
	
	void setcredentialHolderName(String credentialHolderName);

	/**Modem model name or platform type. If modem model name is used, it is described by the model property. */
	String getmodelName();
	
	void setmodelName(String modelName);

	/**Modem model id */
	ArrayList<String> get_modelName_id();
	
	/**
	 * Separate from modelName, so the id list and the name can disagree.
	 */
	void set_modelName_id(ArrayList<String> _modelName_id);

	/**Contains segment of SIA packet excluding Start character, Block Length, Sequence number, Receiver number, and Checksum information. All items in the segment are delimited by "|" characters. */
	String getsiaAsciiBlock();
	
	/**
	 * Fields are separated by "|". String.split takes a regex, so the pipe has to be escaped as
	 * "\\|".
	 */
	void setsiaAsciiBlock(String siaAsciiBlock);

	/**Contains the details of the PacketDetail object that it is generated from. */
	IsomAPIResponse getisomAPIResponse();
	
	/**
	 * The response type is from this package, while the request header type is imported from
	 * proxy.honeywell.security.isom.
	 */
	void setisomAPIResponse(IsomAPIResponse isomAPIResponse);

	/** Contains the details of the PacketDetail object that it is generated from for */
	BinaryRequestHeader getisomAPIRequest();
	
	void setisomAPIRequest(BinaryRequestHeader isomAPIRequest);

	/**Optional attribute, only populated for the measurement where it is applicable. */
	String getaccountNo();
	
	void setaccountNo(String accountNo);

	/** The name of the customer's site */
	String getsiteName();
	
	void setsiteName(String siteName);

	/**List of clips generated */
	ArrayList<ClipDetails> getclipDetails();
	
	void setclipDetails(ArrayList<ClipDetails> clipDetails);

	/**User Credential */
	long getcredentialNumber();
	
	/**
	 * Primitive long, so an unset credential number reads as 0.
	 */
	void setcredentialNumber(long credentialNumber);

	/** Original name before the name change for AuxRelay entity */
	String getoldValue();
	
	void setoldValue(String oldValue);

	/** New name after the name change for AuxRelay entity */
	String getnewValue();
	
	/**
	 * Only filled for name changes, together with oldValue. Both are null otherwise.
	 */
	void setnewValue(String newValue);

	/** Indicates the entities owning subId of Power Management Control Panel type objects */
	String getpartitionId();
	
	void setpartitionId(String partitionId);

	/** Indicates the entities owning subId of Power Management Control Panel type objects. */
	String getentityname();
	
	/**
	 * Has the same description as partitionId, but it is a separate field.
	 */
	void setentityname(String entityname);

	/**Old Total Amperage Demands and Total Standby Battery Stats (the text should just be property value) */
	String getoldstatusDesc();
	
	void setoldstatusDesc(String oldstatusDesc);

	/** Name of the detector group */
	String getdetectorGroupId();
	
	void setdetectorGroupId(String detectorGroupId);

	/** Id of the detector group type */
	String getdetectorGroupTypeId();
	
	void setdetectorGroupTypeId(String detectorGroupTypeId);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
