/*
 * Declares package-private getter and setter pairs for a schedule entity, which couples one
 * ScheduleConfig with one ScheduleState and adds metadata, extensions and an expansion. Config and
 * state are set separately, and nothing here keeps them consistent.
 */
package proxy.honeywell.security.isom.schedules;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IScheduleEntity {
	ScheduleConfig getconfig();
	void setconfig(ScheduleConfig config);
	ScheduleState getstate();
	void setstate(ScheduleState state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
