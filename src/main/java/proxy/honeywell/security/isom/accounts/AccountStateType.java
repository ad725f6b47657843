/*
 * Enum without constants: no instances exist, so fields of this type stay null.
 */
package proxy.honeywell.security.isom.accounts;

public enum AccountStateType {
}
