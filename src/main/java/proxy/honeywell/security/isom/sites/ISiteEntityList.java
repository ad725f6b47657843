/*
 * Declares package-private getter and setter pairs for an ArrayList of SiteEntity objects with
 * metadata, extensions and an expansion. Callers must pass the concrete ArrayList class.
 */
package proxy.honeywell.security.isom.sites;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface ISiteEntityList {
	ArrayList<SiteEntity> getentity();
	void setentity(ArrayList<SiteEntity> entity);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
