/*
 * An IData type that declares no fields or methods of its own.
 */
package proxy.honeywell.security.isom.wifiinterfaces;

import proxy.data.IData;

public class WiFiInterfaceRelation implements IData {
}
