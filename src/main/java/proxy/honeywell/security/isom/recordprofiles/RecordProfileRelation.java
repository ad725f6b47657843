/*
 * Implements IData with no fields or methods, so instances hold no relation details at all.
 */
package proxy.honeywell.security.isom.recordprofiles;

import proxy.data.IData;

public class RecordProfileRelation implements IData {
}
