/*
 * Enum with no constants; a DoorReleaseType value can only be null.
 */
package proxy.honeywell.security.isom.doors;

public enum DoorReleaseType {
}
