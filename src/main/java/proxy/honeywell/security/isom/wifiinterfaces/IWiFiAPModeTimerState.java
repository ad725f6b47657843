/*
 * A package-private interface with no methods, so implementing it requires nothing.
 */
package proxy.honeywell.security.isom.wifiinterfaces;

interface IWiFiAPModeTimerState {
}
