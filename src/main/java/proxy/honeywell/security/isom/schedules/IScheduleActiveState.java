package proxy.honeywell.security.isom.schedules;

/**
 * Declares a package-private interface with no methods, so it places no requirement on
 * implementers.
 */
interface IScheduleActiveState {
}
