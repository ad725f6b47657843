/*
 * Enum declaring no constants, so its only possible value is null.
 */
package proxy.honeywell.security.isom.analytics;

public enum AnalyticsSabotageType {
}
