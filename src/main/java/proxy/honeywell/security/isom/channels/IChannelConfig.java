/*
 * Declares the accessors for a channel configuration: identifiers, a relation list, metadata,
 * extensions and an expansion. Each is a getter and setter pair, and the interface is visible only
 * inside its package.
 */
package proxy.honeywell.security.isom.channels;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IChannelConfig {
	ChannelIdentifiers getidentifiers();
	void setidentifiers(ChannelIdentifiers identifiers);
	ArrayList<ChannelRelation> getrelation();
	void setrelation(ArrayList<ChannelRelation> relation);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
