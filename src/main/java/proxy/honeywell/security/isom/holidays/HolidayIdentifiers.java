/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.holidays;

import proxy.data.IData;

public class HolidayIdentifiers implements IData {
}
