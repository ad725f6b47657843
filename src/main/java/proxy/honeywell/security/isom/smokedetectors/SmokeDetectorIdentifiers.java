package proxy.honeywell.security.isom.smokedetectors;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so an instance carries no identifying data.
 */
public class SmokeDetectorIdentifiers implements IData {
}
