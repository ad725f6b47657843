/*
 * Package-private contract for a partition's configuration, grouping identifiers, relations, type,
 * omit mode, set, notification, anti-passback and test settings with IsomMetadata, an
 * IsomExtension list and an IsomExpansion. An implementer exposes each property through a getter
 * and setter pair named after it.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.ac.PartitionAntiPassback;

interface IPartitionConfig {
	/**
	 * Identifiers are a single object, while relation below is a list of PartitionRelation
	 * entries.
	 */
	PartitionIdentifiers getidentifiers();
	void setidentifiers(PartitionIdentifiers value);
	ArrayList<PartitionRelation> getrelation();
	void setrelation(ArrayList<PartitionRelation> value);
	PartitionType gettype();
	void settype(PartitionType value);
	PartitionOmitType getomit();
	void setomit(PartitionOmitType value);
	PartitionSetConfig getsetConfig();
	void setsetConfig(PartitionSetConfig value);
	PartitionNotificationConfig getnotificationConfig();
	void setnotificationConfig(PartitionNotificationConfig value);
	/**
	 * The anti-passback setting uses PartitionAntiPassback from the ac package, not a type
	 * declared in this package.
	 */
	PartitionAntiPassback getantiPassback();
	void setantiPassback(PartitionAntiPassback value);
	PartitionTestConfig gettestConfig();
	void settestConfig(PartitionTestConfig value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
