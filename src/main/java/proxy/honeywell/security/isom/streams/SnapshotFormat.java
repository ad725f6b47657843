/*
 * Declares an enum with no constants, so any SnapshotFormat value can only be null.
 */
package proxy.honeywell.security.isom.streams;

public enum SnapshotFormat {
}
