package proxy.honeywell.security.isom.schedules;

/**
 * Declares an enum with no constants, so any ScheduleStates value can only be null.
 */
public enum ScheduleStates {
}
