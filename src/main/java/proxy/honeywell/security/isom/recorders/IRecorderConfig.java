/*
 * Declares the accessors for a recorder's full configuration. It covers identity and relations, a
 * type identifier and a version string, and an ArrayList of ConnectionParam entries. It also holds
 * the channel count, login credentials, a time zone string, the analog video format and the PTZ
 * configuration, along with metadata, an extension list and an expansion. The interface is
 * package-private, so its implementors must live in this package.
 */
package proxy.honeywell.security.isom.recorders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.AnalogVideoFormat;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.PTZConfiguration;

interface IRecorderConfig {
	RecorderIdentifiers getidentifiers();
	void setidentifiers(RecorderIdentifiers identifiers);
	ArrayList<RecorderRelation> getrelation();
	void setrelation(ArrayList<RecorderRelation> relation);
	RecorderTypeIdentifier getrecorderType();
	void setrecorderType(RecorderTypeIdentifier recorderType);
	String getversion();
	void setversion(String version);
	ArrayList<ConnectionParam> getconnectionParameter();
	void setconnectionParameter(ArrayList<ConnectionParam> connectionParameter);
	/**
	 * The channel count is a primitive long, so it always holds a value and is never null; nothing
	 * in this contract limits its range.
	 */
	long getnoOfChannel();
	void setnoOfChannel(long noOfChannel);
	LoginCredential getloginCredentials();
	void setloginCredentials(LoginCredential loginCredentials);
	/**
	 * The time zone is a plain String, so the type itself checks no format.
	 */
	String gettimeZone();
	void settimeZone(String timeZone);
	AnalogVideoFormat getvideoFormat();
	void setvideoFormat(AnalogVideoFormat videoFormat);
	PTZConfiguration getptzConfig();
	void setptzConfig(PTZConfiguration ptzConfig);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata $metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
