/*
 * Enum with no constants, so only null can be stored.
 */
package proxy.honeywell.security.isom.accesspoints;

public enum AuthenticationPolicy {
}
