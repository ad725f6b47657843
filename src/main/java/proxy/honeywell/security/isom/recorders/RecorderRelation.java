package proxy.honeywell.security.isom.recorders;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so instances of it hold nothing beyond their
 * identity.
 */
public class RecorderRelation implements IData {
}
