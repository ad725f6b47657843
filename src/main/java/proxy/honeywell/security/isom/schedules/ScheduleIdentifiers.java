package proxy.honeywell.security.isom.schedules;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so an instance carries no identifying data.
 */
public class ScheduleIdentifiers implements IData {
}
