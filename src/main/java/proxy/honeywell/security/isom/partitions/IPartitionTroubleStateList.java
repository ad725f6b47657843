/*
 * Declares a package-private contract for a list of PartitionTroubleState entries plus metadata,
 * extension and expand accessors, each exposed as a plain getter and setter pair.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPartitionTroubleStateList {
	ArrayList<PartitionTroubleState> gettroubleState();
	void settroubleState(ArrayList<PartitionTroubleState> troubleState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
