/*
 * Declares the accessors that pair one AnalyticsConfig with one AnalyticsState as a single entity,
 * alongside metadata, extensions and an expansion, each exposed as a getter and setter.
 */
package proxy.honeywell.security.isom.analytics;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAnalyticsEntity {
	AnalyticsConfig getconfig();
	void setconfig(AnalyticsConfig config);
	AnalyticsState getstate();
	void setstate(AnalyticsState state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
