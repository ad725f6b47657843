package proxy.honeywell.security.isom.sounders;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so an instance carries no identifying data.
 */
public class SounderIdentifiers implements IData {
}
