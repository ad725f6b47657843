package honeywell.security.isom.client.runtime;

/**
 * Transport used to reach a node: plain or secure HTTP.
 */
public enum TransportProtocol {
	HTTP,
	SECURE_HTTP
}
