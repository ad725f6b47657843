/*
 * Empty IData implementation, which Gson serializes as an empty object.
 */
package proxy.honeywell.security.isom.detectorgroups;

import proxy.data.IData;

public class DetectorGroupRelation implements IData {
}
