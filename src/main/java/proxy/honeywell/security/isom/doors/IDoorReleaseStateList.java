/*
 * Package-private interface with no members, so it places no requirement on implementers.
 */
package proxy.honeywell.security.isom.doors;

interface IDoorReleaseStateList {
}
