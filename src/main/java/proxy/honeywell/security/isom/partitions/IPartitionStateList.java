/*
 * Declares a package-private contract for a list of PartitionState entries together with metadata,
 * extension and expand values. Each value has its own getter and setter, and the list is typed as
 * a concrete ArrayList.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPartitionStateList {
	ArrayList<PartitionState> getstate();
	void setstate(ArrayList<PartitionState> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
