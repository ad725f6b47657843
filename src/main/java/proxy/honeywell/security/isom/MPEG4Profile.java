/*
 * Enum declaring no constants; only null can be stored.
 */
package proxy.honeywell.security.isom;

public enum MPEG4Profile {
}
