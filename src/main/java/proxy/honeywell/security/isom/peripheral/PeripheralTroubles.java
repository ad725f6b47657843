package proxy.honeywell.security.isom.peripheral;

import proxy.data.IData;

/**
 * Declares an IData class with no fields or methods of its own.
 */
public class PeripheralTroubles implements IData {
}
