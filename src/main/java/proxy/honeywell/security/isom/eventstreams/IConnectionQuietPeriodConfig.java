/*
 * Declares accessors for a quiet-period setting: a long minMsg, two string forms of a duration,
 * metadata, extensions and expansion. Nothing in the contract links _duration_nanoSecs to
 * duration, so setting one leaves the other unchanged unless the implementation ties them
 * together.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IConnectionQuietPeriodConfig {
	long getminMsg();
	void setminMsg(long minMsg);
	String get_duration_nanoSecs();
	void set_duration_nanoSecs(String _duration_nanoSecs);
	String getduration();
	void setduration(String duration);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
