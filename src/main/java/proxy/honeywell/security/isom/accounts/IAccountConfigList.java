/*
 * Declares the accessors for a wrapper that carries AccountConfig records in an ArrayList,
 * together with shared metadata, extensions and an expansion, each read and written as a getter
 * and setter pair.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAccountConfigList {
	ArrayList<AccountConfig> getconfig();
	void setconfig(ArrayList<AccountConfig> values);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata values);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> values);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion values);
}
