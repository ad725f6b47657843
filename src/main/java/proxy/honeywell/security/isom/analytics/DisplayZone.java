/*
 * IData class with no fields or methods, so its instances carry no data.
 */
package proxy.honeywell.security.isom.analytics;

import proxy.data.IData;

public class DisplayZone implements IData {
}
