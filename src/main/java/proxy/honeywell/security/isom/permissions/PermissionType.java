package proxy.honeywell.security.isom.permissions;

/**
 * Declares an enum with no constants, so only null is assignable.
 */
public enum PermissionType {
}
