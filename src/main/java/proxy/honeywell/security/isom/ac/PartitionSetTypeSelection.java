/*
 * Declares no constants, so a field of it holds only null.
 */
package proxy.honeywell.security.isom.ac;

public enum PartitionSetTypeSelection {
}
