package proxy.honeywell.security.isom.powerperipheral;

/**
 * Enum with no constants, so null is its only possible value.
 */
public enum PeripheralVoltageState {
}
