/*
 * An IData type that declares no fields or methods of its own.
 */
package proxy.honeywell.security.isom.timemgmt;

import proxy.data.IData;

public class CalendarBlock implements IData {
}
