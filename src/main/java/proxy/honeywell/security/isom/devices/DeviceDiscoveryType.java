/*
 * Enum declared without constants, so null is its only possible value.
 */
package proxy.honeywell.security.isom.devices;

public enum DeviceDiscoveryType {
}
