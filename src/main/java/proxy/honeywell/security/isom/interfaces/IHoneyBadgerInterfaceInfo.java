/*
 * Package-private interface with no members, usable only inside this package.
 */
package proxy.honeywell.security.isom.interfaces;

interface IHoneyBadgerInterfaceInfo {
}
