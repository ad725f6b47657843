package proxy.honeywell.security.isom.pms;

/**
 * Enum with no constants, so null is its only possible value.
 */
public enum PMOmitType {
}
