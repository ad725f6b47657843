/*
 * Enum declaring no constants, so a ClipFormat variable can only hold null.
 */
package proxy.honeywell.security.isom.clips;

public enum ClipFormat {
}
