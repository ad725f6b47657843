/*
 * Declares a package-private interface with no members, so implementers owe nothing.
 */
package proxy.honeywell.security.isom.permissions;

interface IPermissionEntityList {
}
