/*
 * Package-private interface that declares nothing and adds no behaviour to implementers.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

interface IOptimusDetectorGroupType {
}
