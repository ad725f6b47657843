/*
 * Enum without constants, so a CameraType variable can only be null.
 */
package proxy.honeywell.security.isom.cameras;

public enum CameraType {
}
