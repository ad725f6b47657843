/*
 * IData class with no fields; Gson writes an instance as an empty JSON object.
 */
package proxy.honeywell.security.isom.doors;

import proxy.data.IData;

public class DoorRelation implements IData {
}
