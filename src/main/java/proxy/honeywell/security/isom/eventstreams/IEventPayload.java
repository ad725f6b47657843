/*
 * Contract for an event payload: a list of EntityValue items plus the usual ISOM extension list
 * and expansion, each exposed through a getter and setter pair.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Payload for an event
 */
 interface IEventPayload {
	
	/** List of entity values */
	ArrayList<EntityValue> getentityValues();
	
	void setentityValues(ArrayList<EntityValue> entityValues);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
