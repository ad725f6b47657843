/*
 * Package-private interface with an empty body, serving only as a type name.
 */
package proxy.honeywell.security.isom.devices;

interface IDeviceOmitStateList {
}
