/*
 * Package-private contract for clip export settings. It holds an id, a start and end time given as
 * strings, a duration, an export format of ClipFormat and a ConnectionDetail, plus metadata,
 * extension and expansion accessors.
 */
package proxy.honeywell.security.isom.clips;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;

interface IClipExportConfig {
	String getid();
	void setid(String value);
	String getstartTime();
	void setstartTime(String value);
	String getendTime();
	void setendTime(String value);
	/**
	 * As in the clip configuration, duration exists both as a nanoseconds string and as a plain
	 * string, with no link between them here.
	 */
	String get_duration_nanoSecs();
	void set_duration_nanoSecs(String value);
	String getduration();
	void setduration(String value);
	ClipFormat getexportFormat();
	void setexportFormat(ClipFormat value);
	ConnectionDetail getconnectionDetail();
	void setconnectionDetail(ConnectionDetail value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
