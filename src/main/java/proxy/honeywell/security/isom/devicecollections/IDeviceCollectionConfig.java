/*
 * Package-private interface with no members, usable only as a type within this package.
 */
package proxy.honeywell.security.isom.devicecollections;

interface IDeviceCollectionConfig {
}
