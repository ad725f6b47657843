package proxy.honeywell.security.isom.sites;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Package-private, so only code in this package can name it; MPCSiteIdentifiers implements it.
 */
interface IMPCSiteIdentifiers
{
	String getrefNumber();
	/**
	 * The reference number of the site
	 */
	void setrefNumber(String refNumber);
	String getname();
	/**
	 * The name of the site
	 */
	void setname(String name);
	// The list of extensions for SiteIdentifiers
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	// The list of expansions for SiteIdentifiers
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
