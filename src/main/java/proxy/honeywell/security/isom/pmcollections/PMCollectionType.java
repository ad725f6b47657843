/*
 * Declares an enum with no constants, so only null is assignable.
 */
package proxy.honeywell.security.isom.pmcollections;

public enum PMCollectionType {
}
