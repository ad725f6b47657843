/*
 * Enum with no constants; an EventStreamOmitType value can only be null.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum EventStreamOmitType {
}
