package honeywell.security.isom.common;

import honeywell.security.isom.client.runtime.IIsomFilters;

/**
 * One relation of an expand (function) filter: the relation name followed by its own filters in
 * parentheses, e.g. AccountOwnsAccount(c=(id)).
 */
public class ExpandKeyList {
	private String relationName;
	private IIsomFilters filters;

	public ExpandKeyList(String relationName, IIsomFilters filters) {
		this.relationName = relationName;
		this.filters = filters;
	}

	public String prepareExpandKeyList() {
		String inner = (filters == null) ? "" : filters.toStringValue();
		return relationName + "(" + inner + ")";
	}
}
