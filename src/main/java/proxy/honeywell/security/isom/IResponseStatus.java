/*
 * Package-private contract of get and set pairs for a response status: request URI, status code
 * and string, an id, per-instance message statuses, a job id and the estimated time to the next
 * update, plus extension list and expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IResponseStatus {
	URI getreqUri();
	void setreqUri(URI value);
	ResponseStatusCode getstatusCode();
	void setstatusCode(ResponseStatusCode value);
	String getstatusString();
	void setstatusString(String value);
	String getid();
	void setid(String value);
	ArrayList<IsomMessageStatus> getinstanceStatus();
	void setinstanceStatus(ArrayList<IsomMessageStatus> value);
	/**
	 * The time to the next update has two String accessors, one suffixed nanoSecs and one plain.
	 */
	String get_estDurNextUpdate_nanoSecs();
	void set_estDurNextUpdate_nanoSecs(String value);
	String getestDurNextUpdate();
	void setestDurNextUpdate(String value);
	String getjobId();
	void setjobId(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
