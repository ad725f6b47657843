/*
 * Enum with no constants, so the only value it admits is null.
 */
package proxy.honeywell.security.isom.files;

public enum TelcoFormat {
}
