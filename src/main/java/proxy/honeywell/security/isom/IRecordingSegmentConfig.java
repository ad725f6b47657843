/*
 * Package-private interface without methods; it adds no requirements.
 */
package proxy.honeywell.security.isom;

interface IRecordingSegmentConfig {
}
