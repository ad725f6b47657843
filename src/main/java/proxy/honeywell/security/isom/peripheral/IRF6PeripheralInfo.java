/*
 * Declares a package-private interface with no members, so implementers owe nothing.
 */
package proxy.honeywell.security.isom.peripheral;

interface IRF6PeripheralInfo {
}
