/*
 * Package-private interface with no members, serving only as a type within this package.
 */
package proxy.honeywell.security.isom.detectorgroups;

interface IDetectorGroupState {
}
