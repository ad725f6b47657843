/*
 * Package-private interface without members; it exists only as a type name here.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

interface IDetectorGroupTypeEntity {
}
