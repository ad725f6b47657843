/*
 * Declares package-private accessors that pair one PIRConfig with one PIRState, plus the shared
 * metadata, extension and expand values.
 */
package proxy.honeywell.security.isom.pirs;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPIREntity {
	PIRConfig getconfig();
	void setconfig(PIRConfig value);
	PIRState getstate();
	void setstate(PIRState value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
