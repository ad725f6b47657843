package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * List of event header/payload pairs
 */
 interface IEvent {
	
	/**
	 * Primitive long, so an event without an id reads as 0.
	 */
	long getId();
	
	void setId(long id);

	/** Header for an event */
	EventHeader getheader();
	
	void setheader(EventHeader header);

	/** Payload for an event */
	EventPayload getpayload();
	
	void setpayload(EventPayload payload);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
