/*
 * Declares an enum with no constants, so any StreamFileFormat value can only be null.
 */
package proxy.honeywell.security.isom.streams;

public enum StreamFileFormat {
}
