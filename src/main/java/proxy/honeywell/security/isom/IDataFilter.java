/*
 * Package-private accessor contract bundling a FilterCriteria with a ListManagment object, plus
 * extension and expand slots. Each is exposed as a get/set pair.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IDataFilter {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	FilterCriteria getfilterCriteria();
	void setfilterCriteria(FilterCriteria filterCriteria);

	ListManagment getlistManagment();
	void setlistManagment(ListManagment listManagment);
}
