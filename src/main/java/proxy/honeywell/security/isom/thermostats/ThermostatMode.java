/*
 * An enum with no constants, so any variable of this type can only be null.
 */
package proxy.honeywell.security.isom.thermostats;

public enum ThermostatMode {
}
