/*
 * Declares a package-private contract for a list of PartitionTestState entries plus metadata,
 * extension and expand accessors, each as a plain getter and setter pair.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPartitionTestStateList {
	ArrayList<PartitionTestState> gettestState();
	void settestState(ArrayList<PartitionTestState> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
