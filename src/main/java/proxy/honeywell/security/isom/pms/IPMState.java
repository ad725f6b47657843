/*
 * Groups one id with six per-category sub-state objects for alarm, trouble, release, omit, bypass
 * and supervisory conditions. Each category is its own record with its own id and metadata, so a
 * caller reads or replaces each one independently. The group also carries its own metadata,
 * extension list and expansion.
 */
package proxy.honeywell.security.isom.pms;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPMState {
	String getid();
	void setid(String id);
	PMAlarmState getalarmState();
	void setalarmState(PMAlarmState alarmState);
	PMTroubleState gettroubleState();
	void settroubleState(PMTroubleState troubleState);
	PMReleaseState getreleaseState();
	void setreleaseState(PMReleaseState releaseState);
	PMOmitState getomitState();
	void setomitState(PMOmitState omitState);
	PMBypassState getbypassState();
	void setbypassState(PMBypassState bypassState);
	PMSupervisoryState getsupervisoryState();
	void setsupervisoryState(PMSupervisoryState supervisoryState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
