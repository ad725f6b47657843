/*
 * Declares package-private accessors for one partition test record, keyed by a string id, plus the
 * shared metadata, extension and expand values.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

interface IPartitionTestState {
	String getid();
	void setid(String value);
	/**
	 * The state, walk, comms and maintenance readings all use the same State type from the parent
	 * package, so they take values from one shared type.
	 */
	State getstate();
	void setstate(State value);
	State getwalk();
	void setwalk(State value);
	State getcomms();
	void setcomms(State value);
	State getmaintenance();
	void setmaintenance(State value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
