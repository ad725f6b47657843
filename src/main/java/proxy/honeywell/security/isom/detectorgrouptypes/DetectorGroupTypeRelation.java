/*
 * IData implementation with no fields or methods, present only as a named type.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import proxy.data.IData;

public class DetectorGroupTypeRelation implements IData {
}
