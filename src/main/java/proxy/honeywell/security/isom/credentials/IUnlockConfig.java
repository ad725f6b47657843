/*
 * Package-private contract for unlock settings: an extended-unlock flag with its time string, an
 * indefinite flag and a free-access-mode flag, plus metadata, extension and expansion accessors.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IUnlockConfig {
	boolean getextendedUnlock();
	void setextendedUnlock(boolean value);
	/**
	 * Kept as a string, and nothing in the contract relates it to extendedUnlock or Indefinitely.
	 */
	String getextendedUnlockTime();
	void setextendedUnlockTime(String value);
	boolean getIndefinitely();
	void setIndefinitely(boolean value);
	boolean getfreeAccessMode();
	void setfreeAccessMode(boolean value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
