/*
 * Declares get/set pairs for a door's configuration: DoorIdentifiers, a list of DoorRelation,
 * several boolean behaviour flags, a DoorTroubleConfig, metadata, extensions and expansion. The
 * flags use primitive boolean, so an implementation cannot report one as unset.
 */
package proxy.honeywell.security.isom.doors;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IDoorConfig {
	DoorIdentifiers getidentifiers();
	void setidentifiers(DoorIdentifiers value);
	ArrayList<DoorRelation> getrelation();
	void setrelation(ArrayList<DoorRelation> value);
	/**
	 * The omit flag is a primitive boolean here, while IEventStreamConfig uses an enum for its
	 * omit property.
	 */
	boolean getomit();
	void setomit(boolean value);
	boolean getnormallyOpen();
	void setnormallyOpen(boolean value);
	boolean getautoRelockOnClose();
	void setautoRelockOnClose(boolean value);
	/**
	 * These two schedule flags are independent booleans, and nothing in the contract prevents both
	 * from being true at once.
	 */
	boolean getscheduledUnlockOnCardSwipe();
	void setscheduledUnlockOnCardSwipe(boolean value);
	boolean getscheduledLockUnlockOnCardSwipe();
	void setscheduledLockUnlockOnCardSwipe(boolean value);
	DoorTroubleConfig gettroubleConfig();
	void settroubleConfig(DoorTroubleConfig value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
