/*
 * Declares the accessors for an account configuration record: identifiers, a relation list, a
 * mode, two timing settings, a type, a valid-to date, metadata, extensions and an expansion. Each
 * is a getter and setter pair, visible only inside the package.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAccountConfig {
	AccountIdentifiers getidentifiers();
	void setidentifiers(AccountIdentifiers values);
	ArrayList<AccountRelation> getrelation();
	void setrelation(ArrayList<AccountRelation> values);
	AccountStateType getmode();
	void setmode(AccountStateType values);
	/**
	 * Each timing setting has two String accessors, one of them with a _nanoSecs suffix. Nothing
	 * in this interface links the two, so an implementation decides whether they stay in step.
	 */
	String get_minSyncDelay_nanoSecs();
	void set_minSyncDelay_nanoSecs(String values);
	String getminSyncDelay();
	void setminSyncDelay(String values);
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String values);
	String getsupervisionInterval();
	void setsupervisionInterval(String values);
	String gettype();
	void settype(String values);
	String getvalidToDate();
	void setvalidToDate(String values);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata values);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> values);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion values);
}
