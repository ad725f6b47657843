package proxy.honeywell.security.isom.smokedetectors;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so an instance records no trouble data of its own.
 */
public class SmokeDetectorTroubles implements IData {
}
