/*
 * Declares package-private accessors that pair one PMCollectionConfig with one PMCollectionState,
 * plus the shared metadata, extension and expand values, each as a getter and setter.
 */
package proxy.honeywell.security.isom.pmcollections;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPMCollectionEntity {
	PMCollectionConfig getconfig();
	void setconfig(PMCollectionConfig config);
	PMCollectionState getstate();
	void setstate(PMCollectionState state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
