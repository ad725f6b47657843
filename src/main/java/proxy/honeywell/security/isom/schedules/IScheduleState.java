/*
 * Declares package-private getter and setter pairs for a schedule's state: a String id, an
 * activeState of type ScheduleActiveState, metadata, extensions and an expansion. The id is a
 * plain String whose format is not checked here.
 */
package proxy.honeywell.security.isom.schedules;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IScheduleState {
	String getid();
	void setid(String id);
	ScheduleActiveState getactiveState();
	void setactiveState(ScheduleActiveState activeState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
