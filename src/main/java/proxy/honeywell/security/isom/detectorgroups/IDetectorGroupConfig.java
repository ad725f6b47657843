/*
 * Package-private contract for a detector group's configuration. It holds identifiers and
 * relations, an omit value of PMOmitType, a supervision-failure check, an allowOmit flag, a string
 * list omissibleBy, and metadata, extension and expansion accessors.
 */
package proxy.honeywell.security.isom.detectorgroups;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMOmitType;

interface IDetectorGroupConfig {
	DetectorGroupIdentifiers getidentifiers();
	void setidentifiers(DetectorGroupIdentifiers value);
	ArrayList<DetectorGroupRelation> getrelation();
	void setrelation(ArrayList<DetectorGroupRelation> value);
	PMOmitType getomit();
	void setomit(PMOmitType value);
	/**
	 * DGSupervisionType declares no constants, so this value can only be null.
	 */
	DGSupervisionType getcheckForSupervisionFail();
	void setcheckForSupervisionFail(DGSupervisionType value);
	boolean getallowOmit();
	void setallowOmit(boolean value);
	ArrayList<String> getomissibleBy();
	void setomissibleBy(ArrayList<String> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
