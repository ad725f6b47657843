package proxy.honeywell.security.isom.streams;

/**
 * Declares a package-private interface with no methods, so implementers owe it nothing.
 */
interface IStreamEntity {
}
