/*
 * Enum with no constants, so variables of this type can only hold null.
 */
package proxy.honeywell.security.isom.audiosources;

public enum AudioCommunicationType {
}
