package honeywell.security.isom.client.runtime;

/**
 * Kind of credential a node connection uses.
 */
public enum Credential {
	BASIC,
	DIGEST,
	PLAIN
}
