/*
 * Constant-free enum; no JSON value can be read into it.
 */
package proxy.honeywell.security.isom;

public enum H264Profile {
}
