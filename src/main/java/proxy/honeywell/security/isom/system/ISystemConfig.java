/*
 * Declares package-private getter and setter pairs for a system's configuration: identifiers,
 * relations, time configuration, mode, an ArrayList of ConnectionDetail, metadata, extensions and
 * an expansion.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;

interface ISystemConfig {
	SystemIdentifiers getidentifiers();
	void setidentifiers(SystemIdentifiers value);
	ArrayList<SystemRelation> getrelation();
	void setrelation(ArrayList<SystemRelation> value);
	SystemTimeConfiguration gettimeConfig();
	void settimeConfig(SystemTimeConfiguration value);
	SystemMode getmode();
	void setmode(SystemMode value);
	/**
	 * Connections are an ordered ArrayList of ConnectionDetail, so a system may list none, one or
	 * many, and nothing here rejects duplicates.
	 */
	ArrayList<ConnectionDetail> getconnection();
	void setconnection(ArrayList<ConnectionDetail> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
