package proxy.honeywell.security.isom.pms;

import proxy.data.IData;

/**
 * Implements IData but declares no fields or methods of its own.
 */
public class PMRelation implements IData {
}
