package proxy.honeywell.security.isom.salvoviews;

/**
 * Declares a package-private interface with no methods, so it requires nothing of implementers.
 */
interface ISalvoViewSupportedRelations {
}
