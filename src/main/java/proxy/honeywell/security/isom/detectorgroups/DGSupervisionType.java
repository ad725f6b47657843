/*
 * Enum declared without constants, so fields of this type can hold only null.
 */
package proxy.honeywell.security.isom.detectorgroups;

public enum DGSupervisionType {
}
