package honeywell.security.isom.common;

/**
 * A query filter, written as its URL text.
 */
public interface IQueryFilter {
	String getQueryFilter();
}
