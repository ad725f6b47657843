/*
 * An IData type that declares no fields or methods of its own.
 */
package proxy.honeywell.security.isom.thermostats;

import proxy.data.IData;

public class ThermostatThresholdLimits implements IData {
}
