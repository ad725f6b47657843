/*
 * Package-private interface that declares no methods and so constrains no implementer.
 */
package proxy.honeywell.security.isom.devices;

interface IDeviceOmitState {
}
