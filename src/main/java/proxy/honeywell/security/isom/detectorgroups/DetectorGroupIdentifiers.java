/*
 * IData implementation with no fields or methods; it exists only as a named type.
 */
package proxy.honeywell.security.isom.detectorgroups;

import proxy.data.IData;

public class DetectorGroupIdentifiers implements IData {
}
