/*
 * Declares package-private getter and setter pairs for a record profile's configuration:
 * identifiers, a relation list, pre- and post-record durations, metadata, extensions and an
 * expansion. Each duration is reachable through two String pairs, a plain one and one carrying the
 * _nanoSecs form. Nothing in the interface links the two, so setting one form leaves the other as
 * the implementation chooses.
 */
package proxy.honeywell.security.isom.recordprofiles;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IRecordProfileConfig {
	RecordProfileIdentifiers getidentifiers();
	void setidentifiers(RecordProfileIdentifiers identifiers);
	ArrayList<RecordProfileRelation> getrelation();
	void setrelation(ArrayList<RecordProfileRelation> relation);
	/**
	 * Durations are typed as String rather than a number, so this contract does no parsing, unit
	 * conversion or range check of its own.
	 */
	String get_preRecordDuration_nanoSecs();
	void set_preRecordDuration_nanoSecs(String preRecordDurationNanoSecs);
	String getpreRecordDuration();
	void setpreRecordDuration(String preRecordDuration);
	String get_postRecordDuration_nanoSecs();
	void set_postRecordDuration_nanoSecs(String postRecordDurationNanoSecs);
	String getpostRecordDuration();
	void setpostRecordDuration(String postRecordDuration);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
