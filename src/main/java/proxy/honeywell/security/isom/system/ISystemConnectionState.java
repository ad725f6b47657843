package proxy.honeywell.security.isom.system;

/**
 * Declares a package-private interface with no methods, so it places no requirement on
 * implementers.
 */
interface ISystemConnectionState {
}
