/*
 * Enum declaring no constants, so no value of this type exists besides null.
 */
package proxy.honeywell.security.isom.assets;

public enum AssetInventoryStateTypes {
}
