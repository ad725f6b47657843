/*
 * Enum declared empty, so null is the only value its fields can take.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

public enum DGTypeBeepPatterns {
}
