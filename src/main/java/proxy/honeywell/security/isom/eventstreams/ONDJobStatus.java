/*
 * Enum with no constants; an ONDJobStatus value can only be null.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum ONDJobStatus {
}
