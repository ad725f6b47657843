/*
 * Constant-free enum, so fields of this type can hold only null.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

public enum CellularInterfaceRegistrationState {
}
