package proxy.honeywell.security.isom.schedules;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so instances of it hold no relation details.
 */
public class ScheduleRelation implements IData {
}
