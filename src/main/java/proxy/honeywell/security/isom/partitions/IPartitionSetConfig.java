/*
 * Package-private contract for a partition's set configuration: a default PartitionSetType, four
 * PartitionSetTypeSelection properties for full, part, quick full and quick part setting, and an
 * auto part-set flag, plus IsomMetadata, an IsomExtension list and an IsomExpansion, each reached
 * through a getter and setter pair.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.ac.PartitionSetType;
import proxy.honeywell.security.isom.ac.PartitionSetTypeSelection;

interface IPartitionSetConfig {
	PartitionSetType getdefaultState();
	void setdefaultState(PartitionSetType value);
	/**
	 * The four allow...From properties all share PartitionSetTypeSelection from the ac package,
	 * while defaultState uses PartitionSetType.
	 */
	PartitionSetTypeSelection getallowFullSetFrom();
	void setallowFullSetFrom(PartitionSetTypeSelection value);
	PartitionSetTypeSelection getallowPartSetFrom();
	void setallowPartSetFrom(PartitionSetTypeSelection value);
	PartitionSetTypeSelection getallowQuickFullSetFrom();
	void setallowQuickFullSetFrom(PartitionSetTypeSelection value);
	PartitionSetTypeSelection getallowQuickPartSetFrom();
	void setallowQuickPartSetFrom(PartitionSetTypeSelection value);
	/**
	 * A primitive boolean cannot hold null, so an implementer backed by an unset boolean field
	 * reports false here.
	 */
	boolean getautoPartSet();
	void setautoPartSet(boolean value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
