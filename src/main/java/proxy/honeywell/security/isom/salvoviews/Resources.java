package proxy.honeywell.security.isom.salvoviews;

/**
 * Declares an enum with no constants, so any variable of this type can only be null.
 */
public enum Resources {
}
