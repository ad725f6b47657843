package honeywell.security.isom.common;

/**
 * One relation of an expand (function) filter, written as the relation name followed by its own
 * filters in parentheses, e.g. AccountOwnsAccount(c=(id)).
 */
public interface ExpandKeyList {
	String prepareExpandKeyList();
}
