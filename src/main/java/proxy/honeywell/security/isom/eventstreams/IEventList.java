package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * List of values to store
 */
 interface IEventList {
	
	/** List of event header/payload pairs */
	ArrayList<Event> geteventList();
	
	/**
	 * Typed as an ArrayList of the concrete Event class, not of IEvent.
	 */
	void seteventList(ArrayList<Event> eventList);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
