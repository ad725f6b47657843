/*
 * Implements IData with no fields or methods, so instances hold no relation details at all.
 */
package proxy.honeywell.security.isom.streamprofiles;

import proxy.data.IData;

public class StreamProfileRelation implements IData {
}
