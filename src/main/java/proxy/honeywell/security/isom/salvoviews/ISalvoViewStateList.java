package proxy.honeywell.security.isom.salvoviews;

/**
 * Declares a package-private interface with no methods, so implementers owe it nothing.
 */
interface ISalvoViewStateList {
}
