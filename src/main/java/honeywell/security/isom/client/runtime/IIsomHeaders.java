package honeywell.security.isom.client.runtime;

import java.util.Map;

/**
 * Extra headers of a request, name to value.
 */
public interface IIsomHeaders {
	Map getIsomHeaders();
}
