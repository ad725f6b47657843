/*
 * Declares accessors for two separate EventMessage lists, eventList and event_V3x, plus metadata,
 * extensions and expansion. Nothing in the contract makes one list mirror the other, so a caller
 * reading only one can miss entries stored in the other.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IEventMessageList {
	ArrayList<EventMessage> geteventList();
	void seteventList(ArrayList<EventMessage> eventList);
	ArrayList<EventMessage> getevent_V3x();
	void setevent_V3x(ArrayList<EventMessage> event_V3x);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
