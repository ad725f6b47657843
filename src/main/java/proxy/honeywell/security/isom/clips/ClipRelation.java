/*
 * Marker data type that implements IData but adds no fields or methods.
 */
package proxy.honeywell.security.isom.clips;

import proxy.data.IData;

public class ClipRelation implements IData {
}
