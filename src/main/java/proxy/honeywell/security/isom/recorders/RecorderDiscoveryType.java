package proxy.honeywell.security.isom.recorders;

/**
 * Enum with no constants, so null is its only possible value.
 */
public enum RecorderDiscoveryType {
}
