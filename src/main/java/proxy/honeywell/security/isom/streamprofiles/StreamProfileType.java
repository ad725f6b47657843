package proxy.honeywell.security.isom.streamprofiles;

/**
 * Declares an enum with no constants, so any StreamProfileType value can only be null.
 */
public enum StreamProfileType {
}
