/*
 * Declares accessors for a named file export with a FileType, extensions and expansion. FileType
 * has no constants, so the file type can only be null.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IIsomFileExport {
	FileType getfileType();
	void setfileType(FileType value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
