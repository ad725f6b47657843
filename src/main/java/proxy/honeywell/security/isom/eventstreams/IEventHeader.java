package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Header for an event
 */
 interface IEventHeader {
	
	/** Name of the state */
	String getstate();
	
	void setstate(String state);

	/** Priority for an event */
	long getpriority();
	
	/**
	 * priority, subPriority, eventId, entityTypeId and entityInstanceId are primitive longs, so a
	 * missing value reads as 0.
	 */
	void setpriority(long priority);

	/** Sub-priority for an event */
	long getsubPriority();
	
	void setsubPriority(long subPriority);

	/** Date/time for the transmission of a message from an API call */
	String gettime();
	
	void settime(String time);

	/** An identifier for a source node */
	String getsourceNodeId();
	
	void setsourceNodeId(String sourceNodeId);

	/** An identifier consisting of the OID in dotted decimal Object Identifier DL (object links) format */
	String getlink();
	
	void setlink(String link);

	/** Event description from event catalog SQL table */
	String getdescription();
	
	void setdescription(String description);

	/** Version number and type of data structure. 28 bits = version 4 bits = type */
	String getversion();
	
	/**
	 * Kept as a String. The bit layout described above is neither decoded nor checked by this
	 * interface.
	 */
	void setversion(String version);

	/** LoB-specific event number */
	long geteventId();
	
	void seteventId(long eventId);

	/** LoB-specific object model identifier */
	long getentityTypeId();
	
	void setentityTypeId(long entityTypeId);

	/** An identifier within an object's namespace which uniquely identifies an object */
	long getentityInstanceId();
	
	void setentityInstanceId(long entityInstanceId);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
