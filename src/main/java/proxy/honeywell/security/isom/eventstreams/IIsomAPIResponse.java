/*
 * Declares accessors for an API response: a BinaryResponseHeader, a payload held as a String,
 * extensions and expansion. Any payload that is not text must be encoded into that String by the
 * implementation.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.BinaryResponseHeader;

interface IIsomAPIResponse {
	BinaryResponseHeader getresponseHeader();
	void setresponseHeader(BinaryResponseHeader value);
	String getpayload();
	void setpayload(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
