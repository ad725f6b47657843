/*
 * Declares get/set pairs for an event stream's configuration: identifiers, relations, a primary
 * EventStreamSession, alternate sessions, event filters, an omit type, a default state, metadata,
 * extensions and expansion. EventStreamOmitType has no constants, and EventStreamStateValues has
 * only one, so those two properties are nearly fixed.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IEventStreamConfig {
	EventStreamIdentifiers getidentifiers();
	void setidentifiers(EventStreamIdentifiers identifiers);
	ArrayList<EventStreamRelation> getrelation();
	void setrelation(ArrayList<EventStreamRelation> relation);
	EventStreamSession getsession();
	void setsession(EventStreamSession session);
	/**
	 * The alternate sessions are held in a separate list from the primary session, and the
	 * contract does not say whether the primary may also appear in that list.
	 */
	ArrayList<EventStreamSession> getalternateSessions();
	void setalternateSessions(ArrayList<EventStreamSession> alternateSessions);
	ArrayList<EventFilter> geteventFilter();
	void seteventFilter(ArrayList<EventFilter> eventFilter);
	EventStreamOmitType getomit();
	void setomit(EventStreamOmitType omit);
	EventStreamStateValues getdefaultState();
	void setdefaultState(EventStreamStateValues defaultState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
