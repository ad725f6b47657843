/*
 * Declares the accessors for an account state record: an id, an AccountStateType, nested EULA and
 * maintenance state objects, metadata, extensions and an expansion, each behind a getter and
 * setter pair.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAccountState {
	/**
	 * These accessors are named getID and setID in upper case, unlike the getid form in sibling
	 * interfaces, so callers must use this exact spelling.
	 */
	String getID();
	void setID(String id);
	AccountStateType getstate();
	void setstate(AccountStateType state);
	AccountEULAState geteulaState();
	void seteulaState(AccountEULAState eulaState);
	AccountMaintenanceState getmaintenanceState();
	void setmaintenanceState(AccountMaintenanceState maintenanceState);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extensions);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expansion);
}
