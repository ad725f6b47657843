package proxy.honeywell.security.isom.programs;

import proxy.data.IData;

/**
 * Implements IData but declares no fields or methods of its own.
 */
public class ProgramRelation implements IData {
}
