/*
 * Has no constants, so it can never hold a real value.
 */
package proxy.honeywell.security.isom;

public enum Language {
}
