/*
 * Enum with no constants, so a variable of this type can only ever hold null.
 */
package proxy.honeywell.security.isom.accounts;

public enum AccountEULAStateType {
}
