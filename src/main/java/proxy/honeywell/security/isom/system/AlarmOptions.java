/*
 * Declares an enum with no constants, so any AlarmOptions value can only be null.
 */
package proxy.honeywell.security.isom.system;

public enum AlarmOptions {
}
