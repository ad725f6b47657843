/*
 * Contract for one element of an ISP event filter list. It pairs a filter name with an account
 * number, both strings, and adds the standard extension list and expansion accessors.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * List of ISPEventFilters
 */
 interface IISPEventFilterElement {
	
	/** name of the ISPEventFilter */
	String getname();
	
	void setname(String name);

	/** account number */
	String getaccountNo();
	
	void setaccountNo(String accountNo);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
