package honeywell.security.isom.client.runtime;

/**
 * Filters of a request, written as its query string.
 */
public interface IIsomFilters {
	String toStringValue();
}
