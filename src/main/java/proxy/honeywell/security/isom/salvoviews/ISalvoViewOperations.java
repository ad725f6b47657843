package proxy.honeywell.security.isom.salvoviews;

/**
 * Declares a package-private interface with no methods, so implementing it requires nothing.
 */
interface ISalvoViewOperations {
}
