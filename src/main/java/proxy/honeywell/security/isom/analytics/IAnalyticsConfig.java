/*
 * Declares the accessors for an analytics configuration: identifiers, a relation list, an
 * algorithm name, an enable flag, metadata, extensions and an expansion, each as a getter and
 * setter pair.
 */
package proxy.honeywell.security.isom.analytics;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAnalyticsConfig {
	AnalyticsIdentifiers getidentifiers();
	void setidentifiers(AnalyticsIdentifiers identifiers);
	ArrayList<AnalyticsRelation> getrelation();
	void setrelation(ArrayList<AnalyticsRelation> relation);
	String getalgorithmName();
	void setalgorithmName(String algorithmName);
	/**
	 * This is a primitive boolean, so the interface cannot report an unset enable state; the value
	 * is always true or false.
	 */
	boolean getenableState();
	void setenableState(boolean enableState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
