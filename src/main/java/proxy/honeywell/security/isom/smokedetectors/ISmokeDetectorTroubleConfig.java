package proxy.honeywell.security.isom.smokedetectors;

/**
 * Declares a package-private interface with no methods, so it requires nothing of implementers.
 */
interface ISmokeDetectorTroubleConfig {
}
