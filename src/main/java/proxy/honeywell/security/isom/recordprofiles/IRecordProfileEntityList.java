/*
 * Declares package-private getter and setter pairs for an ArrayList of RecordProfileEntity objects
 * alongside metadata, extensions and an expansion. Using the concrete ArrayList type means callers
 * must supply that class, not any List.
 */
package proxy.honeywell.security.isom.recordprofiles;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IRecordProfileEntityList {
	ArrayList<RecordProfileEntity> getentity();
	void setentity(ArrayList<RecordProfileEntity> entity);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
