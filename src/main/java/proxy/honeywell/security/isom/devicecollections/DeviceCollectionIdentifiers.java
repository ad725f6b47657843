/*
 * IData implementation with no fields, which Gson serializes as an empty object.
 */
package proxy.honeywell.security.isom.devicecollections;

import proxy.data.IData;

public class DeviceCollectionIdentifiers implements IData {
}
