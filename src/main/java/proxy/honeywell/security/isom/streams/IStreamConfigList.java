package proxy.honeywell.security.isom.streams;

/**
 * Declares a package-private interface with no methods, so it imposes no contract on implementers.
 */
interface IStreamConfigList {
}
