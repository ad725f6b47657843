package proxy.honeywell.security.isom.smokedetectors;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so instances hold no relation details at all.
 */
public class SmokeDetectorRelation implements IData {
}
