package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Subscribe only message
 */
 interface IAlarmReceiverEventMessage {
	
	/** Name of the collector event receiver device*/
	String getname();
	
	/**
	 * Package-private interface: only types in this package can implement or refer to it.
	 */
	void setname(String name);

	/** Time in whole seconds which device use to confirm reachability */
	String getsupervisionInterval();
	
	/**
	 * Held as a String, so nothing here checks that it is a whole number of seconds.
	 */
	void setsupervisionInterval(String supervisionInterval);

	/** Priority level */
	String getpriorityLevel();
	
	void setpriorityLevel(String priorityLevel);

	/** Type of communication network interface - informational */
	String getcommunicationInterfaceType();
	
	void setcommunicationInterfaceType(String communicationInterfaceType);

	/** Metadata for the entity */
	IsomMetadata getmetadata();
	
	void setmetadata(IsomMetadata metadata);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
