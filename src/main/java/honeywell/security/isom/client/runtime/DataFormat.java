package honeywell.security.isom.client.runtime;

/**
 * Data format of requests and responses.
 */
public enum DataFormat {
	JSON
}
